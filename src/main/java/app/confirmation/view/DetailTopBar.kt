/*
 * Builds the detail screen's top app bar. TopBar places a rounded close IconButton as the
 * navigation icon and an IconActionButton as the only action. The title, close icon and
 * help-button content all come from OrderActionComposables. Both click handlers come from the
 * caller, and the bar colour is derived from the caller's backgroundColor.
 */
package app.confirmation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.AppColors as ThemeColors
import theme.AppDimens

/**
 * Flat rounded button shown in the top bar actions.
 */
@Composable
internal fun IconActionButton(
    onClick: () -> Unit) {
    // The height is tied to AppDimens.thumbnailSize, the same size the close button uses as its
    // minimum width. Elevation comes from AppDimens.spacingNone, and the visible content is always
    // OrderActionComposables.helpButtonContent, never something passed in.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(AppDimens.spacingSm)
            .height(AppDimens.thumbnailSize),
        elevation = ButtonDefaults.elevation(defaultElevation = AppDimens.spacingNone),
        shape = RoundedCornerShape(AppDimens.spacingSm),
        colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.buttonBackground),
        content = OrderActionComposables.helpButtonContent
    )
}

/**
 * Top bar with a close button on the left and the help button on the right,
 * tinted with a faint version of [backgroundColor].
 */
@Composable
internal fun TopBar(
    backgroundColor: Color,
    onClose: () -> Unit,
    onHelpClicked: () -> Unit,
) {
    // Only the alpha changes: the colour keeps its hue at 10% opacity, so an opaque red becomes a
    // faint red tint behind the bar.
    val barColor = backgroundColor.copy(alpha = 0.1f)
    TopAppBar(
        title = OrderActionComposables.topBarTitle,
        navigationIcon = {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(start = AppDimens.spacingSm)
                    .widthIn(min = AppDimens.thumbnailSize)
                    .clip(RoundedCornerShape(AppDimens.spacingSm))
                    .background(AppColors.iconBackground),
                content = OrderActionComposables.closeIcon
            )
        },
        actions = {
            IconActionButton(onClick = { onHelpClicked() })
        },
        backgroundColor = barColor,
        elevation = AppDimens.spacingNone
    )
}
