/*
 * Re-runs TopUpScreen with the saved text and style, ignoring the incoming changed value and
 * passing the saved flags, with the lowest bit set, through updateChangedFlags.
 */
package app.topup.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import style.ContentStyle

internal class TopUpScreenContent(
    private val text: String,
    private val modifier: ContentStyle,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val n = updateChangedFlags(flags or 1)
        TopUpScreen(text, modifier, composer, n)
    }
}
