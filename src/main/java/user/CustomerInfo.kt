/*
 * Immutable customer record; data-class equality and copy cover all five fields.
 */
package user

data class CustomerInfo(
    val phoneNumber: String,
    val hashKey: String,
    val lat: Double,
    val lng: Double,
    val customerName: String
)
