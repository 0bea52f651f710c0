package bazaar.tech.com.product.model

import h10.Json
import h10.JsonClass

/**
 * Both fields are required and have no defaults; a missing or null value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class DailyAvailedProductsResponseModel(
		@Json(name = "productId")
        val productId: String,
        @Json(name = "availedQuantity")
        val availedQuantity: Long
)
