/*
 * Holds customer details for JSON, with id mapped to the key "customerId". id is the only nullable
 * property; the other three must be present.
 */
package bazaar.tech.com.basket.uplift.model.network

import bazaar.tech.com.signup.model.PartnerChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDetails(
    @Json(name = "customerId")
    val id: String?,
    @Json(name = "customerChannel")
    val customerChannel: String,
    @Json(name = "partnerChannels")
    val partnerChannels: List<PartnerChannel>,
    @Json(name = "storeType")
    val storeType: String
)
