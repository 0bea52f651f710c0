/*
 * Carries a customer id read from the JSON key id, which may be absent or null.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "id") val id: String?
)
