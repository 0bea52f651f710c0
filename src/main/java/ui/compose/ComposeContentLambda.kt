/*
 * Keeps a screen state and flags so that, invoked as (Composer, Int) -> Unit, it calls
 * ScreenContent again. The suppression lets it reach members that Kotlin visibility hides.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import ui.screen.ScreenContent
import ui.state.ScreenState

/**
 * Recomposition callback that re-invokes [ScreenContent] with the captured state.
 */
internal class ComposeContentLambda(
    private val state: ScreenState,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Sets the lowest bit of the captured flags before updateChangedFlags, so 0x6 becomes 0x7.
        updateChangedFlags(flags or 0x1).let { modifiedFlags ->
            ScreenContent(state, p1, modifiedFlags)
        }
    }
}
