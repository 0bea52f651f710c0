/*
 * A composable body called by the runtime that hands the theme content and block to
 * AppHelper.showThemedContent, ignoring the flags it receives.
 */
package app.ui.theme5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util.common.AppHelper

internal class ThemeWrapper(
    private val themeContent: ThemeContent,
    private val block: @Composable () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = AppHelper.showThemedContent(
        themeContent = themeContent,
        block = block,
        composer = composer,
        changed = updateChangedFlags(changed or 1)
    )
}
