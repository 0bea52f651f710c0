/*
 * One product entry with id, name and order cap, each nullable so absent keys read as null; Moshi
 * and Gson use the same keys.
 */
package bazaar.tech.com.product.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAttrRequestModel(
    @Json(name = "productId")
    @SerializedName("productId")
    val productId :String?,

    @Json(name = "productName")
    @SerializedName("productName")
    val productName :String?,

    @Json(name = "orderSkuCap")
    @SerializedName("orderSkuCap")
    val orderSkuCap :Int?,
)
