/*
 * Serializable order tax totals, plus a receipt template field carried alongside them.
 */
package com.tech.bazaar.shared.order.data.model

import app.basket.model.TaxInfo
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalTaxResponse(
    val totalAdvancedTax: Double,
    val totalFurtherTax: Double,
    val htmlTemplateOrderReceipt: String = ""
) {
    /**
     * Maps to TaxInfo with both totals and drops the receipt template.
     */
    fun toExternal(): TaxInfo {
        return TaxInfo(totalAdvancedTax, totalFurtherTax)
    }
}
