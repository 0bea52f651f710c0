/*
 * Serializable payload pairing customer info with product variants; variants default to an empty
 * list when omitted.
 */
package com.tech.bazaar.shared.billing.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalTaxRequest(
    val customerInfoRequest: CustomerInfoRequest,
    val variants: List<ProductVariant> = emptyList()
)
