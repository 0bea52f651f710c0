/*
 * Models a JSON object whose single "status" field holds one of three fixed order states.
 */
package bazaar.tech.com.cms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignOrderStatusResponse(
    @Json(name = "status") val status: OrderStatus
) {
    @JsonClass(generateAdapter = false)
    enum class OrderStatus {
        OPEN,
        COMPLETED,
        UNKNOWN
    }
}
