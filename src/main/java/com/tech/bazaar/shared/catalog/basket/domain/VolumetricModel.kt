/*
 * Serializable promo entry; each field falls back to its default when absent from input.
 */
package com.tech.bazaar.shared.catalog.basket.domain

import kotlinx.serialization.Serializable

@Serializable
data class VolumetricModel(
    val promoId: String = "",
    val quantity: Int = 0,
    val discount: Double = 0.0
)
