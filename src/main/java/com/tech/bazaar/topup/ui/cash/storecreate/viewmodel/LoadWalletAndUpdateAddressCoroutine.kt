/*
 * Sends the address in addressState to addressStore. If the returned address is in a city the
 * store knows, it is saved and createTezCashTopUp(phoneNumber) follows; any other result sets
 * state to NotFound or Error. No Loading state is set here.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import api.ApiResult

suspend fun StoreCreateViewModel.loadWalletAndUpdateAddress(phoneNumber: String) {
val addressState = addressState.value
  val result = addressStore.updateAddress(
      addressState.address, addressState.city.orEmpty(),
      addressState.latLng?.latitude ?: getCurrentLatLng().latitude,
      addressState.latLng?.longitude ?: getCurrentLatLng().longitude
  )

  when (result) {
   is ApiResult.Success -> result.data?.let {
    if (addressStore.containsCity(it.city)) {
     repository.save(it)
         addressStore.saveAddress(it)

         createTezCashTopUp(phoneNumber)
        } else {
        state.value = StoreCreateState.NotFound
     }
    }

   is ApiResult.Failure -> if (result.code == 2011) {
    // Failure code 2011 gets the same NotFound state as an address in an unknown city.
    state.value = StoreCreateState.NotFound
   } else {
    state.value = StoreCreateState.Error(
        result.message,
        result.code
    )
   }

   else -> {}
  }
}
