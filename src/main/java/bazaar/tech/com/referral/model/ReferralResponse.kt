/*
 * Holds the referral code, link and message, each a required non-null string read from the JSON
 * key of the same name.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralResponse(
    @Json(name = "referralCode") val referralCode: String,
    @Json(name = "referralLink") val referralLink: String,
    @Json(name = "referralMessage") val referralMessage: String
)
