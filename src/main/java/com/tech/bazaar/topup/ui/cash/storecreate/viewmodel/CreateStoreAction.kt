/*
 * Creates a store from the entered form address and picks the next StoreCreateState. A Success
 * that carries data is checked for serviceability before anything is saved, so a store in an
 * uncovered city leaves nothing saved.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import apiresult.ApiResult
import com.google.android.gms.maps.model.LatLng

suspend fun StoreCreateViewModel.createStore() {
    state = StoreCreateState.Loading()
    val addressState = addressState
    val name = addressState.name
    // A missing address is sent as an empty string, and a missing position is sent as 0.0, 0.0.
    val address = addressState.address ?: ""
    val latLng = addressState.latLng
    val latitude = latLng?.latitude ?: 0.0
    val longitude = latLng?.longitude ?: 0.0

    when (val result = repository.createStore(name, address, latitude, longitude)) {
        is ApiResult.Success -> {
            val storeDetail = result.data

            if (storeDetail != null) {
                val storeCity = storeDetail.record.city
                val isServiceable = addressStore.containsCity(storeCity)

                // Only for a covered city are the store and its address saved. latLng then moves
                // to the server record's coordinates, so the map follows the stored store rather
                // than the picked point.
                if (isServiceable) {
                    repository.saveStore(storeDetail)
                    val storeRecord = storeDetail.record
                    addressStore.saveAddress(storeRecord)
                    this.latLng = LatLng(
                        storeRecord.latitude,
                        storeRecord.longitude
                    )
                    state = StoreCreateState.StoreCreated(storeDetail)
                } else {
                    state = StoreCreateState.NotFound
                }
            }
        }

        is ApiResult.Failure -> {
            // Failure code 2011 maps to NotFound and 2005 maps to Unavailable. Any other code is
            // passed into Error together with the server message.
            when (result.code) {
                2011 -> state = StoreCreateState.NotFound
                2005 -> state = StoreCreateState.Unavailable
                else -> state = StoreCreateState.Error(
                    message = result.message,
                    code = result.code
                )
            }
        }

        else -> {}
    }
}
