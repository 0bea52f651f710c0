/*
 * Either no address, or an address paired with its formatted delivery date.
 */
package address2

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto

sealed class AddressInfoState {
  data object Empty : AddressInfoState()

  data class AddressInfo(val address: StoreAddressInfoDto, val deliveryDate: String) :
    AddressInfoState()
}
