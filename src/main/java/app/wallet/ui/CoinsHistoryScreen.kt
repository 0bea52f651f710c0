/*
 * Builds the coins history top bar from a fixed title, the caller's back handler and the shared
 * info balloon action.
 */
package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.TopAppBar

@Composable
internal fun CoinsHistoryScreen(onBackClicked: () -> Unit) {
    TopAppBar(
        "Coins history",
        { onBackClicked() },
        CoinsHistoryHolder.coinsHistoryStyle,
        Modifier
    )
}
