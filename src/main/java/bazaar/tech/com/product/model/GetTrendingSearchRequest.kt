/*
 * Serializable location model in which cityId must be supplied, while townId, ucId and zoneId
 * decode as empty strings when their keys are absent.
 */
package bazaar.tech.com.product.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTrendingSearchRequest(
    @SerialName("cityId")
    val cityId: String,
    @SerialName("townId")
    val townId: String = "",
    @SerialName("ucId")
    val ucId: String = "",
    @SerialName("zoneId")
    val zoneId: String = "",
)
