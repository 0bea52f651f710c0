/*
 * States for loading one stored address; storeAddress in ManageAddressViewModel produces only
 * Success and Error.
 */
package address2

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto

sealed interface StoreAddressState {
  data object Idle : StoreAddressState

  data object Loading : StoreAddressState

  data class Success(val address: StoreAddressInfoDto) : StoreAddressState

  data class Error(val message: String) : StoreAddressState
}
