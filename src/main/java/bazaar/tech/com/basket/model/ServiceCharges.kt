package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
