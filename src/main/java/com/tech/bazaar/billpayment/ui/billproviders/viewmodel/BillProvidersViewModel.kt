package com.tech.bazaar.billpayment.ui.billproviders.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.lifecycle.BillProvidersSource
import analytics8.AnalyticsTracker
import kotlinx.coroutines.launch
import network.ApiResult

/**
 * ViewModel responsible for fetching and managing bill providers state.
 *
 * - Fetches bill providers for a category from source
 * - Manages loading, success, empty, error state
 * - Handles session expiration
 * - Survives configuration changes
 */
class BillProvidersViewModel(
    application: Application,
    private val providersSource: BillProvidersSource,
    val analytics: AnalyticsTracker
) : AndroidViewModel(application) {

    // Private mutable state used internally to update state
    private val _providersState = mutableStateOf<BillProvidersState>(BillProvidersState.Loading)
    /**
     * Exposes the mutable state itself rather than a read-only view.
     */
    val providersStateRef = _providersState


    fun fetchBillProviders(categoryId: String) {
        viewModelScope.launch {
            // Loading is the initial value and is never set again, so a later fetch keeps the
            // previous result on screen until it completes.
            when (val result = providersSource.repository.getProviders(categoryId)) {
                is ApiResult.Success -> {
                    val providers = result.data
                    // An empty list is reported as Empty instead of Success with no items, so the
                    // UI never receives an empty Success.
                    _providersState.value = if (providers.isEmpty()) {
                        BillProvidersState.Empty
                    } else {
                        BillProvidersState.Success(providers)
                    }
                }

                is ApiResult.Error -> {

                    // -100 marks an expired session
                    if (result.code == -100){
                        // Code -100 is split out so the UI can react to session expiry separately
                        // from a generic error message.
                        _providersState.value =
                            BillProvidersState.SessionExpired
                    }else{
                        _providersState.value =
                            BillProvidersState.Error(message = result.message)
                    }
                }
            }
        }
    }


}
