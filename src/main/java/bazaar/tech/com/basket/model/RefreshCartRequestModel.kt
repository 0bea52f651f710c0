/*
 * Groups a Customer, a list of ItemRefreshPropertiesDTO, a ZoneInfoModel, a customer channel
 * string and a list of PartnerChannel, all required and none with a default. @JsonClass makes
 * Moshi generate the JSON adapter.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshCartRequestModel(
    @Json(name = "customer")
    val customer: Customer,
    @Json(name = "products") val products: List<ItemRefreshPropertiesDTO>,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel,
    @Json(name = "customerChannel") val customerChannel : String,
    @Json(name = "partnerChannels") val partnerChannels : List<PartnerChannel>,
)
