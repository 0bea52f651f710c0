/*
 * Holds one tax entry whose four properties are all nullable and default to null, so JSON may omit
 * any of them.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class TaxModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "taxType")
    val taxType: String? = null,
    @Json(name = "amountType")
    val amountType: String? = null,
    @Json(name = "amount")
    val amount: Double? = null
) : Serializable
