/*
 * Pairs latitude and longitude as doubles, with no range checks applied.
 */
package location

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
