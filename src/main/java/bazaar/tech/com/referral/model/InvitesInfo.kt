package bazaar.tech.com.referral.model

import moshi.Json
import moshi.JsonClass

/**
 * Both fields are non-null Ints, so the generated adapter rejects a JSON null or a missing key for
 * either.
 */
@JsonClass(generateAdapter = true)
data class InvitesInfo(
    @Json(name = "totalEarnings") val totalEarnings: Int,
    @Json(name = "activeFriends") val activeFriends: Int
)
