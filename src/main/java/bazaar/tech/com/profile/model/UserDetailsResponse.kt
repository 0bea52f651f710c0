/*
 * Models a user's profile details for Moshi parsing, including a nested CnicDetails that holds a
 * national id and optional front and back image ids. Only fullName and the two image ids may be
 * null, and cnicDetails is the one field with no @Json name.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.Json

data class UserDetailsResponse(
    @Json("id")
    val id: String,
    @Json("fullName")
    val fullName: String?,
    @Json("phoneNumber")
    val phoneNumber: String,
    @Json("countryCode")
    val countryCode: String,
    @Json("accountStatus")
    val accountStatus: String,
    @Json("email")
    val email: String,
    val cnicDetails: CnicDetails
) {

    data class CnicDetails(
        @Json("nationalId")
        val nationalId: String,
        @Json("frontImageId")
        val frontImageId: String?,
        @Json("backImageId")
        val backImageId: String?,
    )

}
