/*
 * Fills the shared AppBar with the order history title in the h6 style; back taps go straight to
 * onNavigateBack.
 */
package app.orderhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.connection.AppBar
import bazaar.tech.com.R
import theme.AppTypography

/** The order history's top bar: its title and the back button. */
@Composable
fun OrdersTopBarContent(onNavigateBack: () -> Unit) {
    AppBar(title = stringResource(R.string.order_history_title), onNavigationClick = onNavigateBack,
        textStyle = AppTypography.h6, modifier = Modifier)
}
