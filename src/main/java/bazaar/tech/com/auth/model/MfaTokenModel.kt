/*
 * Carries a nullable mfaToken, which defaults to an empty string when omitted.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaTokenModel(
    val mfaToken: String? = "",
)
