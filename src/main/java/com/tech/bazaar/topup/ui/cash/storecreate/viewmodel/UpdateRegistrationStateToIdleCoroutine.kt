/*
 * Resets the store-create state to Empty without suspending.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

fun StoreCreateViewModel.updateRegistrationStateToIdle() {
    state.value = StoreCreateState.Empty
}
