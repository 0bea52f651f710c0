/*
 * A composable body called by the runtime that either skips its group or wraps block in the
 * theme's colors, typography and shapes.
 */
package app.ui.theme5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.defaults.BillPaymentScreen

internal class ThemeContentRenderer(
    private val themeContent: ThemeContent,
    private val block: @Composable () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BillPaymentScreen.provideColors(
                colors = themeContent.colors,
                typography =themeContent.typography,
                shapes = themeContent.shapes,
                content = block,
                composer = composer,
                changed = 0 or (changed shl 6 and 0b1110000000000) or 0
            )
        }
    }
}
