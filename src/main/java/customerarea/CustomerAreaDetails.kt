/*
 * Immutable value holding a customer's city, zone, town, ucId and channel strings.
 */
package customerarea

data class CustomerAreaDetails(
    val cityId: String,
    val zoneId: String,
    val townId: String,
    val ucId: String,
    val customerChannel: String
)
