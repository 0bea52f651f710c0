/*
 * Wraps a composable lambda as a plain (Composer, Int) -> Unit function that forwards the stored
 * container and ComposeView, unless the composer can skip.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

class ComposeViewContent(
        val composableBlock: ComposableLambda,
        val container: ViewGroup,
        val composeView: ComposeView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {

        // Infix and binds tighter than ==, so this tests (flags and 3) == 2; flags 6 gives 2 and
        // allows skipping.
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composableBlock.invoke(container, composeView, composer, 64)
        }
    }
}
