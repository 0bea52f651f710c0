/*
 * Holds a wallet's available balance and optional coin expiry details.
 */
package app.wallet

import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry

data class WalletDetailsModel(
    val availableBalance: Double,
    val coinsExpiryDetails: WalletCoinsExpiry?
)
