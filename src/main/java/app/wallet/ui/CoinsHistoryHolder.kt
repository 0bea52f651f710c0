package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.InfoBalloon
import theme.AppTypography

/**
 * Keeps the top bar title as one shared composable lambda, so every caller passes the same
 * instance to the top bar.
 */
object CoinsHistoryHolder {

    // Title content shown in the coins history top bar.
    val coinsHistoryStyle: @Composable () -> Unit = {
        InfoBalloon(
            stringResource(2132017474),
            null,
            null,
            null,
            AppTypography.toolbarTitle,
            0L,
            0L
        )
    }
}
