package bazaar.tech.com.basket.model

import h10.Json
import h10.JsonClass

/**
 * Its JSON adapter is CustomerJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "id") val id: String?
)
