/*
 * Builds the screen's app bar with the toolbar text style and section padding above and below,
 * mapping its arguments onto AppBar's parameters.
 */
package app.airtime.ui

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.connection.AppBar
import theme.AppDimens
import theme.AppTheme

@Composable
@SuppressLint("LongParameterList")
fun TitleSection(
    title: String,
    @DrawableRes endIconRes: Int? = null,
    showEndIcon: Boolean = true,
    onClickAction: () -> Unit,
    onSecondAction: () -> Unit = {},
) {
    // endIconRes maps to secondAction, showEndIcon to actionIcon, and onSecondAction, a no-op by
    // default, to action.
    AppBar(
        title = title,
        secondAction = endIconRes,
        actionIcon = showEndIcon,
        onClickAction = onClickAction,
        action = onSecondAction,
        titleStyle = AppTheme.toolbarStyle.textStyle,
        modifier = Modifier.padding(top = AppDimens.sectionTopPadding, bottom = AppDimens.sectionSpacing),
    )
}
