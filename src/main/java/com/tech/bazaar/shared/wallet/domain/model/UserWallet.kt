/*
 * Serializable wallet snapshot that holds only an available balance, which may be null.
 */
package com.tech.bazaar.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserWallet(
    val availableBalance: Double?,
)
