package bazaar.tech.com.basket.model

import h10.Json
import h10.JsonClass

/**
 * deliveryTime is a required non-null Long.
 */
@JsonClass(generateAdapter = true)
class DeliveryDateResponseModel(@Json(name = "deliveryTime") val deliveryTime: Long)
