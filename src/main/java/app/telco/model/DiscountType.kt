/*
 * Discount kinds, which Moshi reads and writes by constant name.
 */
package app.telco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DiscountType {
    PERCENTAGE,
    FLAT
}
