package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.InfoBalloon
import theme.AppTypography

/**
 * Keeps the top bar's action (an info balloon) as one shared composable lambda, so every caller passes the same
 * instance to the top bar.
 */
object CoinsHistoryHolder {

    // The action shown in the coins history top bar.
    val coinsHistoryStyle: @Composable () -> Unit = {
        InfoBalloon(stringResource(2132017474), tint = AppTypography.toolbarTitle.color)
    }
}
