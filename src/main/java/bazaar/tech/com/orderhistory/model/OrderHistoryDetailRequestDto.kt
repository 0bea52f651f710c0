/*
 * Carries an order id, store name and store address as three required JSON strings.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryDetailRequestDto(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "storeName") val storeName: String,
    @Json(name = "storeAddress") val storeAddress: String
) {
}
