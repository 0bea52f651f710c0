/*
 * Holds two required integer counts that Moshi maps from the JSON keys totalEarnings and
 * activeFriends.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitesInfo(
    @Json(name = "totalEarnings") val totalEarnings: Int,
    @Json(name = "activeFriends") val activeFriends: Int
)
