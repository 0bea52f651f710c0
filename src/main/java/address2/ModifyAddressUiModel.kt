/*
 * Editable address with its map position, zoom and the source of that position.
 */
package address2

data class ModifyAddressUiModel(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val additionalInfo: String,
    val city: String,
    val id: String,
    val mapZoom: Float,
    val locationSource: LocationSource
)
