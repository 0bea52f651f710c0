/*
 * Holds a geocoded place as six strings; EMPTY has all six blank, and data-class equality lets a
 * result be compared with it.
 */
package app.guest.usecase

/**
 * A reverse-geocoded place; EMPTY when the lookup finds nothing.
 */
data class GeocodedAddress(
    val address: String,
    val city: String,
    val state: String,
    val country: String,
    val postalCode: String,
    val road: String,
) {
    companion object {
        val EMPTY = GeocodedAddress("", "", "", "", "", "")
    }
}
