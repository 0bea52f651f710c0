/*
 * Connects the ledger history view model to the coins screen. WalletScreen collects the paged
 * ledger items and the UI state, then hands plain values to WalletScreenContent. That composable
 * places the history top bar in a scaffold and puts the balance body under it, with the ledger
 * list as footer.
 */
package app.wallet.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.androidx.compose.koinViewModel
import app.wallet2.LedgerHistoryViewModel

@Composable
fun WalletScreen(
    viewModel: LedgerHistoryViewModel = koinViewModel(),
    onBackClicked: () -> Unit
) {
    val ledgerItems = viewModel.ledgerState.collectAsLazyPagingItems()
    val ledgerState by viewModel.uiState.collectAsStateWithLifecycle()
    // Until a state arrives (null), the balance shows 0.0, daysLeft 0 and the expiry date an empty
    // string. daysLeft is taken from expiringCoins as it is.
    val balance = ledgerState?.currentBalance ?: 0.0
    val daysLeft = ledgerState?.expiringCoins ?: 0
    val expiryDate = ledgerState?.expiryDate ?: ""
    // The ledger list goes in as a footer lambda, so WalletScreenContent takes only plain values
    // and a composable slot.
    WalletScreenContent(
        balance,
        daysLeft,
        expiryDate,
        onBackClicked,
        footer = { LedgerListContent(ledgerItems) }
    )
}

@Composable
fun WalletScreenContent(
    balance: Double,
    daysLeft: Int,
    expiryDate: String,
    onBackClicked: () -> Unit,
    footer: @Composable () -> Unit
) {
    // The scaffold's padding values are passed down, so the body is laid out below the top bar.
    Scaffold(
        topBar = { CoinsHistoryScreen(onBackClicked) }
    ) { paddingValues ->
        WalletCoinsExpiryContent(paddingValues, balance, expiryDate, daysLeft, footer)
    }
}
