/*
 * Holds the product ids, zone, channels, product view and store type that Moshi reads and writes
 * under matching JSON names. Only searchByVariantId has a default, false, so the JSON may leave it
 * out; every other property must be present and non-null.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import productview.ProductView

@JsonClass(generateAdapter = true)
class ProductDetailsRequestModel(
    @Json(name = "ids")
    val ids: List<String>,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoModel,
    @Json(name = "customerChannel")
    val customerChannel: String,
    @Json(name = "partnerChannels")
    val partnerChannels: List<PartnerChannel>,
    @Json(name = "productView")
    val productView: ProductView,
    @Json(name = "storeType")
    val storeType: String,
    @Json(name = "searchByVariantId")
    val searchByVariantId: Boolean = false
)
