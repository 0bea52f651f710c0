/*
 * Describes the JSON body for creating a store: a top-level record with nested address, user and
 * optional tax info, each marked so Moshi uses a dedicated adapter class per type instead of
 * reflection. Every top-level property is required except taxInfo, which may be null, while both
 * TaxInfoDto fields fall back to empty strings when absent.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoreRequestModel(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "storeType") val storeType: String,
    @param:Json(name = "ownerName") val ownerName: String,
    @param:Json(name = "phoneNumber") val phoneNumber: String,
    @param:Json(name = "promoCode") val promoCode: String,
    @param:Json(name = "address") val address: Address,
    @param:Json(name = "user") val user: User,
    @param:Json(name = "partners") val partners: List<PartnerChannel>,
    @param:Json(name = "storeImageId") val storeImageId: String,
    @param:Json(name = "taxInfo") val taxInfo: TaxInfoDto?,
) {
    /**
     * Latitude and longitude are non-null Doubles, so a JSON null or absent value for either fails
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @param:Json(name = "id") val id: String,
        @param:Json(name = "address") val address: String,
        @param:Json(name = "latitude")val latitude: Double,
        @param:Json(name = "longitude")val longitude: Double,
        @param:Json(name = "zoneId") val zoneId: String,
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @param:Json(name = "id")
        val id: String,
        @param:Json(name = "userId")
        val userId: String
    )

    /**
     * The defaults let either key be omitted; the matching adapter tracks which keys were supplied
     * to decide when they apply.
     */
    @JsonClass(generateAdapter = true)
    data class TaxInfoDto(
        @param:Json(name = "ntn") val ntn: String = "",
        @param:Json(name = "strn") val strn: String = "",
    )

}
