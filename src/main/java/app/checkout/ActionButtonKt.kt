/*
 * Wraps ActionButtonContent in an elevated Surface. Only the Surface takes the caller's modifier,
 * which lets callers place and size the whole button block.
 */
package app.checkout

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppDimens

@Composable
fun ActionButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onAction: () -> Unit
) {
    Surface(
        modifier = modifier,
        elevation = AppDimens.marginSmall
    ) {
        ActionButtonContent(buttonText, onAction, enabled)
    }
}
