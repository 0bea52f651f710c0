/*
 * Lays out the coins body as one centred column: a full-width balance card built from the balance
 * and expiry values, followed by footer content supplied by the caller.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import dimens.Dimens
import ledger.CoinsBalanceCard

@Composable
internal fun WalletCoinsExpiryContent(
    paddingValues: PaddingValues,
    balance: Double,
    expiryDate: String,
    daysLeft: Int,
    footer: @Composable () -> Unit
) {
    // The scaffold padding comes after fillMaxSize, so the content is inset inside the full area.
    // Children are separated by Dimens.spacingMedium.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val modifier1 = Modifier.fillMaxWidth()
        // expiryDate and daysLeft are wrapped into a WalletCoinsExpiry here, so callers pass plain
        // values.
        CoinsBalanceCard(
            modifier1,
            balance,
            WalletCoinsExpiry(expiryDate, daysLeft)
        )
        // The footer is emitted last, so it sits below the card.
        footer()
    }
}
