/*
 * Address list states: not started, loading, or the loaded rows.
 */
package address2

sealed class StoreAddressListState {
  data object Idle : StoreAddressListState()

  data object Loading : StoreAddressListState()

  data class Success(val storeAddresses: List<AddressUiModel>) :
      StoreAddressListState()
}
