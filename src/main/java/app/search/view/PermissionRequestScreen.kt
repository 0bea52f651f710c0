/*
 * Returns a composable lambda rather than drawing anything at once. The caller later supplies
 * requestPermission, and a tap passes it to the repository's onPermissionRequested instead of
 * calling it directly. The repository therefore decides whether and when the request runs. The
 * tile is a fixed-size box with a rounded background in the highlight colour at 10% alpha.
 */
package app.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import icons.PermissionIcon
import search.presentation.SearchRepository
import theme.AppColors
import theme.AppDimens

// Tappable tile that asks for the permission through the handler.
internal fun PermissionRequestScreen(
    permissionHandler: SearchRepository,
): @Composable (requestPermission: () -> Unit) -> Unit = { requestPermission ->
    Box(
        modifier = Modifier
            .size(AppDimens.iconContainerSize)
            .background(
                color = AppColors.highlight.copy(alpha = 0.1f),
                shape = RoundedCornerShape(AppDimens.spacingSmall)
            )
            .clickable(onClick = { permissionHandler.onPermissionRequested(requestPermission) })
    ) {
        // The icon is aligned to the centre of the fixed-size box.
        PermissionIcon(Modifier.align(Alignment.Center))
    }
}
