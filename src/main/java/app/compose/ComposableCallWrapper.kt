/*
 * Function object that runs StateHolderContent with its stored state, content lambda and block. On
 * invoke it ignores the flags argument and uses its stored flags with bit 1 set, passed through
 * updateChangedFlags. It reads TopBarComposables.emptyContent on creation and on every call.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import addressselect.TopBarComposables

class ComposableCallWrapper(
    val state: StateHolder,
    val content: ComposableLambda,
    val block: Function2<Composer, Int, Unit>,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    init {
        TopBarComposables.emptyContent
    }

    override fun invoke(composer: Composer, flags: Int) {
        val scopeFlags = this.flags or 1
        TopBarComposables.emptyContent

        StateHolderContent(state, content, block, composer, updateChangedFlags(scopeFlags))
    }
}
