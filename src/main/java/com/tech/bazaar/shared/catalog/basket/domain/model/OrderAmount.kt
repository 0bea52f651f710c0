package com.tech.bazaar.shared.catalog.basket.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderAmount(
    val actualAmount: Double,
    val discountedAmount: Double,
) {
    // Compares the amounts with plain numeric equality rather than bitwise Double equality.
    override fun equals(other: Any?): Boolean {
        if (other !is OrderAmount) return false
        return actualAmount == other.actualAmount && discountedAmount == other.discountedAmount
    }

    /**
     * Multiplying actualAmount's hash by 31 keeps (1.0, 2.0) and (2.0, 1.0) from routinely sharing
     * one hash.
     */
    override fun hashCode(): Int {
        return actualAmount.hashCode() * 31 + discountedAmount.hashCode()
    }
}
