/*
 * Holds a single required deliveryTime number read from JSON.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeliveryDateResponseModel(@Json(name = "deliveryTime") val deliveryTime: Long)
