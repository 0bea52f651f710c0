/*
 * Does the same address round trip as loadWalletAndUpdateAddress, but first sets Loading and, for
 * a known city, ends in AddressUpdated instead of creating a top-up.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import api.ApiResult
import com.google.android.gms.maps.model.LatLng

suspend fun StoreCreateViewModel.updateAddress() {
  state.value = StoreCreateState.Loading()
  val addressState = addressState.value

  // When latLng is null, both coordinates fall back to getCurrentLatLng(), which is called once
  // for each coordinate.
  val result = addressStore.updateAddress(
      addressState.address,
      addressState.city.orEmpty(),
      addressState.latLng?.latitude ?: getCurrentLatLng().latitude,
      addressState.latLng?.longitude ?: getCurrentLatLng().longitude
  )

  when (result) {
   is ApiResult.Success -> result.data?.let {
    if (addressStore.containsCity(it.city)) {
     repository.save(it)
     addressStore.saveAddress(it)
     // Moves latLng to the coordinates in the returned address, not the ones that were sent.
     latLng.value = LatLng(it.latitude, it.longitude)
     state.value = StoreCreateState.AddressUpdated(it)
    } else {
     state.value = StoreCreateState.NotFound
    }
   }

   is ApiResult.Failure -> if (result.code == 2011) {
    state.value = StoreCreateState.NotFound
   } else {
    state.value = StoreCreateState.Error(result.message, result.code)
   }

   else -> {}
  }
}
