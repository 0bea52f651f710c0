/*
 * Holds the sign-up fields sent to create a user. Only fullName and phoneNumber must be given;
 * nationalId, password, countryCode and accountStatus fall back to fixed defaults when the caller
 * omits them.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserRequestModel(
    @Json(name = "fullName")
    val fullName: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "nationalId")
    val nationalId: String = "",
    @Json(name = "password")
    val password: String = "DEFAULT_PASSWORD_PLACEHOLDER",
    @Json(name = "countryCode")
    val countryCode: String = "PK",
    @Json(name = "accountStatus")
    val accountStatus: AccountStatus = AccountStatus.ENABLED,
) {
    /**
     * With generateAdapter set to false, the enum is left to Moshi's built-in enum handling, which
     * matches constants by name.
     */
    @JsonClass(generateAdapter = false)
    enum class AccountStatus {
        ENABLED,
        DISABLED,
        UNKNOWN
    }
}
