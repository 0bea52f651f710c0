/*
 * User profile handed to providers on identify, with identity, city, contact details, coordinates
 * and extra properties kept in insertion order.
 */
package analytics5

data class AnalyticsUser(
    val userId: String,
    val cityId: String,
    val cityName: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val latitude: Double,
    val longitude: Double,
    val properties: LinkedHashMap<String, String>,
)
