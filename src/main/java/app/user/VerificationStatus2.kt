/*
 * Profile verification states, of which BazaarUser checks PENDING.
 */
package app.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class VerificationStatus2 {
    VERIFIED,
    UNVERIFIED,
    PENDING,
    NOT_AVAILABLE,
    IDENTITY_VERIFIED,
    UNKNOWN
}
