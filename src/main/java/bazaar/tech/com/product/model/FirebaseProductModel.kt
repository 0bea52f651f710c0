/*
 * Wraps the product entries sent under the JSON key "products", for both Moshi and Gson.
 */
package bazaar.tech.com.product.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseProductModel(
    @Json(name = "products")
    @SerializedName("products")
    val products :List<ProductAttrRequestModel>,
)
