package bazaar.tech.com.useraddress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * All five fields are non-null, so the generated adapter rejects both a missing key and an
 * explicit JSON null. The address gateway's Ktor client sends it with kotlinx serialization.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class StoreAddressRequestDto(
    @Json(name = "id") val id: String,
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "additionalInfo") val additionalInfo: String,
)
