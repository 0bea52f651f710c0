/*
 * Address list screen state; the defaults give an empty start with nothing loading.
 */
package address2

data class UserAddressesUiState(
    val storeAddresses: List<AddressUiModel> = emptyList(),
    val updateLocationState: LoadState = LoadState.Idle,
    val isLoadingList: Boolean = false,
    val event: LoadState? = null,
)
