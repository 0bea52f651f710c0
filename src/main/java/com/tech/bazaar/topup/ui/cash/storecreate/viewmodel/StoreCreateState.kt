package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import store.StoreDetail
import store.StoreRecord

/**
 * States of the store-create flow, set by createStore, fetchStore and loadWallet. Loading is a
 * data class, so assigning a new Loading() while already Loading compares equal and Compose sees
 * no change.
 */
sealed class StoreCreateState {
    object Idle : StoreCreateState()
    data class Loading(val isLoading: Boolean = true) : StoreCreateState()
    data class StoreCreated(val store: StoreDetail) : StoreCreateState()
    data class StoreFetched(val store: StoreDetail) : StoreCreateState()
    /**
     * code holds either the server failure code or the wallet result's code.
     */
    data class Error(val message: String, val code: Int) : StoreCreateState()
    data class WalletLoaded(val topUpDetails: TopUpTezCashResponseModel) : StoreCreateState()
    object Empty : StoreCreateState()
    data class AddressUpdated(val address: StoreRecord) : StoreCreateState()
    object NotFound : StoreCreateState()
    object Unavailable : StoreCreateState()
}
