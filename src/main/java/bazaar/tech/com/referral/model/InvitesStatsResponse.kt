/*
 * Pairs one required InvitesInfo object with a required list of Referee entries.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitesStatsResponse(
    @Json(name = "invitesInfo") val invitesInfo: InvitesInfo,
    @Json(name = "referees") val referees: List<Referee>
)
