/*
 * Holds the coin values the payment screen shows: available and selected amounts, selection flag,
 * and expiry.
 */
package payment.viewmodel

import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry

data class PaymentScreenCoinsUIModel (
    val availableCoins: Double,
    val selectedCoins: Int,
    val isCoinsSelected: Boolean,
    val coinsExpiryText: String,
    val coinsExpiry: WalletCoinsExpiry,
)
