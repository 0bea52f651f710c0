/*
 * Sets the store-create state to a new Loading instance.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

suspend fun StoreCreateViewModel.updateRegistrationStateToLoading() {
    state.value = StoreCreateState.Loading()
}
