package ledger

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.content.WalletDetails
import app.wallet2.WalletDetailUiStateModel
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry

/**
 * The coins history's header card: the wallet header (the balance and the coins that expire next)
 * with the stored wallet's values.
 */
@Composable
fun CoinsBalanceCard(modifier: Modifier, balance: Double, expiry: WalletCoinsExpiry) =
    WalletDetails(modifier, WalletDetailUiStateModel(currentBalance = balance, expiryDetails = expiry))
