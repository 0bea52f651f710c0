/*
 * Tax request body pairing customer info with product variants, which default to an empty list.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalTaxRequest(
    @Json(name = "customerInfoRequest")
    val customerInfoRequest: CustomerInfoRequest,
    @Json(name = "variants")
    val variants: List<ProductVariant> = listOf()
)
