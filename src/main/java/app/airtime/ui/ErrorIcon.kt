/*
 * Shows the error drawable with end padding, but only when the current theme's showErrorIcon flag
 * is on; otherwise it draws nothing.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens
import theme.AppTheme

@Composable
fun ErrorIcon() {
    val painter = painterResource(R.drawable.icons_error)
    if (AppTheme.current().flags.showErrorIcon) {
        Image(painter, "error", Modifier.padding(end = AppDimens.iconEndPadding))
    }
}
