/*
 * Draws the bill payment screen with the bundled colors, typography and shapes and the given
 * content state, or skips the group when nothing changed.
 */
package app.billing.theme

import B0.a_2
import androidx.compose.runtime.Composer
import app.defaults.BillPaymentScreen
import kotlin.jvm.internal.Lambda

class ThemeContentLambda(
    val content: BillPaymentThemeContent,
    val contentState: a_2,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // For example, p2 = 2 with skipping on skips the group, while p2 = 3 draws because its low
        // bit survives the mask.
        if ((p2 and 11) != 2 || !p1.skipping) {
            val colors = content.colors
            // Moves the content's changed bits into the slot of the content parameter
            val contentChanged = flags shl 6 and 7168
            BillPaymentScreen(colors, content.typography, content.shapes, contentState, p1, contentChanged)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
