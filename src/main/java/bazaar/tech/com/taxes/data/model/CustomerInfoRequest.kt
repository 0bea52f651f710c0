/*
 * Request body pairing a store ID with zone info, read and written as JSON with Moshi.
 */
package bazaar.tech.com.taxes.data.model

import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfoRequest(
    @Json(name = "storeId") val storeId: String,
    @Json(name = "zoneInfo") val zoneInfo: ZoneInfoModel,
)
