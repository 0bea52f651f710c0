/*
 * Declares immutable records for a JSON object with a required customer, product list, zone info
 * and channel string, each under a key of the same name, plus nested Customer and Products records
 * whose fields are nullable apart from promoId.
 */
package bazaar.tech.com.basket.model

import com.dorbelia.data.ZoneInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class RefreshCartModel(@Json(name = "customer") val customer: Customer,
                            @Json(name = "products") val products: ArrayList<Products>,
                            @Json(name = "zoneInfo") val zoneInfo: ZoneInfoModel,
                            @Json(name = "customerChannel") val customerChannel: String) {
    @JsonClass(generateAdapter = true)
    data class Customer(@Json(name = "id") val id: String?)

    /**
     * Only promoId is non-null here, so reading rejects a Products object that lacks it or holds
     * null for it.
     */
    @JsonClass(generateAdapter = true)
    data class Products(@Json(name = "id") val id: String?,
                        @Json(name = "discountedPrice") val discountedPrice: Double?,
                        @Json(name = "actualPrice") val actualPrice: Double?,
                        @Json(name = "retailPrice") val retailPrice: Double?,
                        @Json(name = "quantity") val quantity: Int?,
                        @Json(name = "bookedAt") val bookedAt: String?,
                        @Json(name = "promoId") val promoId: String)
}
