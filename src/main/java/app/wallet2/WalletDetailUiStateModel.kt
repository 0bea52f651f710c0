/*
 * Wallet detail state, defaulting to zero balance, empty expiry details, loading, non-guest.
 */
package app.wallet2

import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry

data class WalletDetailUiStateModel(
    val currentBalance: Double = 0.0,
    val expiryDetails: WalletCoinsExpiry = WalletCoinsExpiry("", 0),
    val isLoading: Boolean = true,
    val isGuest: Boolean = false
)
