/*
 * Defines the JSON body that Moshi reads and writes for creating a store: owner and contact
 * strings, a nested Address with coordinates and zone, a list of partner channels, an image id and
 * optional tax info. The @Json names match the Kotlin property names, and only taxInfo may be
 * null.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoreRequestForConsumerModel(

    @Json(name = "name")
    val name: String,

    @Json(name = "storeType")
    val storeType: String,

    @Json(name = "ownerName")
    val ownerName: String,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "promoCode")
    val promoCode: String,

    @Json(name = "address")
    val address: Address,

    @Json(name = "partners")
    val partners: List<PartnerChannel>,

    @Json(name = "storeImageId")
    val storeImageId: String,

    @Json(name = "taxInfo")
    val taxInfo: TaxInfoDto?
)  {
    /**
     * Nested location object; all four fields are non-null, so JSON must supply each of them,
     * including both numeric coordinates.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "address")
        val address: String,

        @Json(name = "latitude")
        val latitude: Double,

        @Json(name = "longitude")
        val longitude: Double,

        @Json(name = "zoneId")
        val zoneId: String
    )

    /**
     * Both tax numbers have default values, so JSON that omits either key can still build an
     * instance.
     */
    @JsonClass(generateAdapter = true)
    data class TaxInfoDto(
        @Json(name = "ntn") val ntn: String = "",
        @Json(name = "strn") val strn: String = ""
    )
}
