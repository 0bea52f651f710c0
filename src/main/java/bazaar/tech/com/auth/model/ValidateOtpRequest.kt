/*
 * Groups the phone number, hash token, otp and client info, all required, under their annotated
 * JSON names.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json

data class ValidateOtpRequest(

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "hashToken")
    val hashToken: String,

    @Json(name = "otp")
    val otp: String,

    @Json(name = "clientInfo")
    val clientInfo: ClientInfo
)
