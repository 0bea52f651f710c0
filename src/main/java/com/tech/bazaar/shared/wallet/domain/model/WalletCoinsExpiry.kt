/*
 * Serializable count of coins tied to an expiry date that is kept as text.
 */
package com.tech.bazaar.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletCoinsExpiry(
    val expiryDate: String,
    val expiringCoins: Int,
)
