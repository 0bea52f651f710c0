/*
 * Drives the store-create screen. It seeds the map position from the saved address, resolves
 * picked positions into an address line, loads wallet top-up details and reloads the store. The
 * createStore and fetchStore extensions share latLng, state, addressState and the two public use
 * cases held here.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import Bd.B_2
import topup.address.AddressUseCaseImpl
import analytics.AnalyticsTracker
import android.location.Geocoder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.LatLngDefaults
import optiontype.OptionType
import store.StoreFormState
import topup.store.StoreUseCaseImpl
import app.topup.config.TopUpConfigOptionUseCaseImpl
import utils.parseAmount
import wallet.WalletRepository

class StoreCreateViewModel(
    val repository: StoreUseCaseImpl,
    val addressStore: AddressUseCaseImpl,
    private val walletRepository: WalletRepository,
    private val locationProvider: TopUpConfigOptionUseCaseImpl,
    private val topUpEvents: AnalyticsTracker
) : ViewModel() {
    /**
     * Read once when the ViewModel is built. After that, only createStore, fetchStore or outside
     * assignments change it.
     */
    var latLng by mutableStateOf(getCurrentLatLng())
    var state by mutableStateOf<StoreCreateState>(StoreCreateState.Idle)
    var storeForm by mutableStateOf(B_2(false, null, 511))
    var addressState by mutableStateOf(StoreFormState())

    var isFirstLoad = true

    /**
     * Builds the request from the selected option, the parsed amount and the saved address's
     * areaId, which is sent as an empty string when no address is saved. Any result other than a
     * Success carrying data becomes Error with that result's message and code.
     */
    suspend fun loadWallet(amount: String) {
        val optionName = locationProvider.optionStore.getSelectedOption()?.optionName
        val optionType = OptionType.fromName(optionName)
        val topUpAmount = parseAmount(amount)
        val areaId = addressStore.loadAddress()?.areaId ?: ""
        val result = walletRepository.getTopUpDetails(optionType, topUpAmount, areaId)
        val data = result.data
        if (result is ApiResult.Success && data != null) {
            state = StoreCreateState.WalletLoaded(data)
        } else {
            state = StoreCreateState.Error(result.message, result.code)
        }
    }

    fun getCurrentLatLng(): LatLng {
        return addressStore.loadAddress()?.let {
            LatLng(it.latitude, it.longitude)
        }
            ?: LatLngDefaults.ORIGIN
    }

    fun updateLocation(latLng: LatLng, geoCoder: Geocoder, onAddressResolved: () -> Unit): Job {
        // Reverse geocoding blocks, so the lookup runs on the IO dispatcher
        return viewModelScope.launch(Dispatchers.IO) {
            // A geocoder exception or an empty result list leaves addressLine null. That null
            // still replaces the previous address, while the new position is kept.
            val addressLine = runCatching {
                @Suppress("DEPRECATION")
                geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            }.getOrNull()?.firstOrNull()?.getAddressLine(0)
            addressState = addressState.copy(latLng = latLng, address = addressLine)
            // The callback runs on an IO dispatcher thread, not on the main thread.
            onAddressResolved()
        }
    }

    fun refreshStore() {
        viewModelScope.launch {
            fetchStore()
        }
    }
}
