/*
 * Fills all available space with a centred black spinner; DividerHolder.lambda exposes it as
 * loading content.
 */
package payment.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Progress indicator centered over the whole available space.
 */
internal object DividerContent {

    @Composable
    fun Content() {
		// fillMaxSize makes the Box take the whole parent, so Center places the spinner in the
		// middle of that area.
		Box(
			modifier = Modifier.fillMaxSize(),
			contentAlignment = Alignment.Center
		) {
			CircularProgressIndicator(color = Color.Black)
		}
    }
}
