/*
 * Holds the address edit screen's state, starting as Idle. UpdateAddressCoroutine writes it
 * directly through the public mutableState and calls reverseGeocoder.
 */
package address2

import app.base.BaseViewModel
import app.guest.usecase.GetAddressByLatLngUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ModifyAddressViewModel(val reverseGeocoder: GetAddressByLatLngUseCase) : BaseViewModel() {
  val mutableState = MutableStateFlow<ModifyAddressState>(
      ModifyAddressState.ModifyAddressIdle
  )
  val state = mutableState.asStateFlow()
}
