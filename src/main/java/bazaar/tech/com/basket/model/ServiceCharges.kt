package bazaar.tech.com.basket.model

import h10.Json
import h10.JsonClass

/**
 * Represents the entire service charges structure.
 */
@JsonClass(generateAdapter = true)
data class ServiceCharges(
    @Json(name = "platformFees")
    val platformFees: Double? = 0.0,

    @Json(name = "deliveryFeeSlabs")
    val deliveryFeeSlabs: List<DeliveryFeeSlab>?
)
