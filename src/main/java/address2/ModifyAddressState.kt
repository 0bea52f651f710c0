/*
 * Edit screen state: idle, or an address being modified.
 */
package address2

sealed interface ModifyAddressState {
  object ModifyAddressIdle : ModifyAddressState

  data class AddressUIState(val address: ModifyAddressUiModel) : ModifyAddressState
}
