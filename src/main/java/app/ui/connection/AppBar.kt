/*
 * Draws a flat top bar on the surface color that holds, in order, an optional navigation button,
 * the title text and an optional action button. The showNavigation flag both adds the leading
 * button and changes the title's start padding, and the action button appears only when actionIcon
 * is not null.
 */
package app.ui.connection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens

@Composable
fun AppBar(
    title: String,
    actionIcon: Int? = null,
    showNavigation: Boolean = true,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit = {},
    textStyle: TextStyle,
    modifier: Modifier,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = AppColors.surface,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showNavigation) {
                // drawable resource of the navigation icon
                AppIconButton(iconRes = 2131231570, onClick = onNavigationClick)
            }
            // The title gets AppDimens.spacing after the navigation button, and the wider
            // AppDimens.horizontalPadding when it starts the row itself.
            StyledText(
                title,
                Modifier.padding(start = if (showNavigation) AppDimens.spacing else AppDimens.horizontalPadding),
                textStyle,
            )
            if (actionIcon != null) {
                // The Row measures this Box after the title, so filling the width takes only the
                // space that is left; aligning the child CenterEnd then pins the action button to
                // the bar's end edge.
                Box(modifier = Modifier.fillMaxWidth()) {
                    AppIconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        iconRes = actionIcon,
                        onClick = onActionClick,
                    )
                }
            }
        }
    }
}
