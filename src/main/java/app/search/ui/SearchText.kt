/*
 * Draws a placeholder string through f5.b, and skips the drawing when the flag test matches and
 * composer.u() is true.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import q0.f5

class SearchText(
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i2: Int) {
        if ((i2 and 11) == 2 && composer.u()) {
            composer.A()
            return
        }
        val value = text
        // This parses as (changed shr 3) and 14. For example, changed=0x30 gives 6.
        val textFlags = changed shr 3 and 14
        f5.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags, 0, 131070)
    }
}
