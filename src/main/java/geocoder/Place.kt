/*
 * Flattened address handed to callers; the text fields may be null, while both coordinates are
 * non-null.
 */
package geocoder

 data class Place(
    val addressLine: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val postalCode: String?,
    val latitude: Double,
    val longitude: Double
)
