/*
 * Describes a store as a Moshi-serialisable object with five required strings and two defaulted
 * fields, taxInfo and storeImageId, which fall back to empty values when missing.
 */
package bazaar.tech.com.profileType.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StoreAddUpdateDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "ownerName")
    val ownerName: String,
    @Json(name = "storeType")
    val storeType: String,
    @Json(name = "zoneId")
    val zoneId: String,
    @Json(name = "cityName")
    val cityName: String,
    @Json(name = "taxInfo")
    val taxInfo: TaxInfoDto = TaxInfoDto(),
    @Json(name = "storeImageId")
    val storeImageId: String = ""
)
