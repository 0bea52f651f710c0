/*
 * Describes a customer profile as read from JSON, with a nested address record and an optional
 * list of partner channels. Apart from partnerChannels and the address's zoneId, every field is
 * non-nullable, so a profile can only be built when all of them are present.
 */
package bazaar.tech.com.auth.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerProfileResponse(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "address") val address: Address,
    @Json(name = "status") val status: String,
    @Json(name = "imageId") val imageId: String,
    @Json(name = "customerChannel") val customerChannel: String,
    @Json(name = "partnerChannels") val partnerChannels: List<PartnerChannel>?,
    @Json(name = "storeImageId") val storeImageId: String,
    @Json(name = "ntn") val ntn: String,
    @Json(name = "incomeTaxStatus") val incomeTaxStatus: String,
) {
    /**
     * zoneId is this record's only nullable field, and latitude and longitude are plain doubles
     * rather than strings.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "id") val id: String,
        @Json(name = "address") val address: String,
        @Json(name = "city") val city: String,
        @Json(name = "country") val country: String,
        @Json(name = "zip") val zip: String,
        @Json(name = "company") val company: String,
        @Json(name = "province") val province: String,
        @Json(name = "zoneId") val zoneId: String?,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
    )
}
