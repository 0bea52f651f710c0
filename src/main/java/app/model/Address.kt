/*
 * Holds one address as an immutable value: text, coordinates and type, plus the id, name and
 * status for its zone, city, uc and town.
 */
package app.model

data class Address(
    // IDs
    val id: String,

    // Core address info
    val address: String,
    val additionalInfo: String,
    val latitude: Double,
    val longitude: Double,
    val type: String,

    // Region info
    val zoneId: String,
    val zoneName: String,
    val zoneStatus: String,
    val cityId: String,
    val cityName: String,
    val cityStatus: String,
    val ucId: String,
    val ucName: String,
    val ucStatus: String,
    val townId: String,
    val townName: String,
    val townStatus: String,
)
