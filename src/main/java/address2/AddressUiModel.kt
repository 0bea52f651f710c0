/*
 * Row data for one stored address in an address list.
 */
package address2

data class AddressUiModel(
    val addressId: String, val address: String, val cityName: String
)
