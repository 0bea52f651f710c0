/*
 * Bundles an identified address with its coordinates, extra details and city.
 */
package location

data class AddressInfo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val additionalInfo: String,
    val city: String,
)
