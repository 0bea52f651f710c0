package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import apiresult.ApiResult
import com.google.android.gms.maps.model.LatLng

/**
 * Fetches the existing store. Unlike createStore, it saves the store and its address and moves
 * latLng before checking serviceability, so a store in an uncovered city still becomes the saved
 * address while the state shows NotFound.
 */
suspend fun StoreCreateViewModel.fetchStore() {
    state = StoreCreateState.Loading()
    when (val result = repository.fetchStore()) {
        is ApiResult.Success -> {
            result.data?.let {
                repository.saveStore(it)
                val storeRecord = it.record
                addressStore.saveAddress(storeRecord)
                latLng = LatLng(storeRecord.latitude, storeRecord.longitude)
                when (val isServiceable = addressStore.containsCity(storeRecord.city)) {
                    true -> {
                        state = StoreCreateState.StoreFetched(it)
                    }

                    false -> {
                        state = StoreCreateState.NotFound
                    }
                }
            } ?: run {
                // A Success without data is handled like every non-success result and ends as
                // Unavailable.
                state = StoreCreateState.Unavailable
            }
        }

        else -> {
            state = StoreCreateState.Unavailable
        }
    }
}
