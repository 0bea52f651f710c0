/*
 * Shows an app-colored circular spinner centered in a box shaped by the caller's modifier. When
 * visible is false nothing is composed, so no space is taken.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import theme.AppColors

@Composable
fun LoadingIndicator(
    visible: Boolean,
    modifier: Modifier
) {
    if (visible) {
        Box(modifier = modifier) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.loadingIndicator,
            )
        }
    }
}
