/*
 * Exposes the user returned by the lending status provider as LiveData, filled only when
 * updateStoreState is called.
 */
package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lending2.LendingStatusProvider
import app.user.BazaarUser

class StoreDetailViewModel(
    private val bazaarUser: LendingStatusProvider
) : ViewModel() {

    private val _storeState = MutableLiveData<BazaarUser?>()
    val storeStateLive: MutableLiveData<BazaarUser?> get() = _storeState

    /** Posts the signed-in customer, whose store the HORECA form shows. */
    fun updateStoreState() {
        // Reads synchronously and uses setValue, so call it from the main thread; a null result is
        // stored as null.
        _storeState.value = bazaarUser.getLendingStatus()
    }
}
