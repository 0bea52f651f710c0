/*
 * Holds one product id and its availed quantity as read from JSON.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyAvailedProductsResponseModel(
		@Json(name = "productId")
        val productId: String,
        @Json(name = "availedQuantity")
        val availedQuantity: Long
)
