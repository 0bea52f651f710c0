/*
 * Swaps between a centered progress spinner and the caller's content depending on visible.
 */
package app.coins.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.AppColors

// The modifier parameter is not applied; the loading box always fills the available space.
@Composable
fun LoadingOverlay(
    visible: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // While visible, content is not composed at all, so any state it remembers is dropped and
    // rebuilt when loading ends.
    if (visible) {
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxSize()
        ) {
            // Tagged "loading" so tests can detect the spinner.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).testTag("loading"),
                color = AppColors.coinText,
            )
        }
    } else {
        content()
    }
}
