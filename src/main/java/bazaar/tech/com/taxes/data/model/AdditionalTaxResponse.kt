/*
 * Advanced and further tax totals plus an HTML receipt template; only the template may be omitted
 * in JSON.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalTaxResponse(
    @Json(name = "totalAdvancedTax")
    val totalAdvancedTax: Double,
    @Json(name = "totalFurtherTax")
    val totalFurtherTax: Double,
    @Json(name = "htmlTemplateOrderReceipt")
    val htmlTemplateOrderReceipt: String = ""
)
