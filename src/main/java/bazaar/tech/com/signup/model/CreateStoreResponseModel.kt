/*
 * Describes the store record returned after creating a store. Moshi maps each JSON key named in
 * @Json onto a property, so name fills storeName and phoneNumber fills phone.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStoreResponseModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val storeName: String?,
    @Json(name = "ownerName")
    val ownerName: String?,
    @Json(name = "phoneNumber")
    val phone: String,
    @Json(name = "address")
    val address: Address?,
    @Json(name = "status")
    val status: String,
    @Json(name = "customerChannel")
    val customerChannel: String,

    ) {

    /**
     * Optional location block in which every field may be null, so a partial or empty address
     * object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "id")
        val id: String?,
        @Json(name = "address")
        val address: String?,
        @Json(name = "latitude")
        val latitude: Double?,
        @Json(name = "longitude")
        val longitude: Double?,
        @Json(name = "zoneId")
        val zoneId: String?,
    )
}
