/*
 * Request naming a zone and product ids; zoneId has a default when absent, productIds is required.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class BannerProductRequestModel(
    @Json(name = "zoneId")
    val zoneId: String = "",
    @Json(name = "productIds")
    val productIds: ArrayList<String>
)
