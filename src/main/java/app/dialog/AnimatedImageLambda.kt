/*
 * Supplies AnimatedVisibility content that renders z_2.a with the label, text from Jb.a_2.k,
 * DialogDefaults.defaultContent and a click action built from state. The action is a
 * BaseContentBinding held in the composer's remembered slot, so it survives recomposition.
 */
package app.dialog

import B1.z_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import bindings.BaseContentBinding
import k0.a0_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AnimatedImageLambda(val iconRes: Int, val label: String, val state: a0_2) :
    Lambda(3),
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        flags: Int,
    ) {
        val text = Jb.a_2.k(composer, 2132017449)
        val content = DialogDefaults.defaultContent
        // Remembered click handler, recreated when the state changes
        composer.startReplaceableGroup(1157296644)
        val currentState = state
        val changed = composer.changed(currentState)
        var remembered = composer.rememberedValue()
        if (changed || remembered == Composer.Empty) {
            remembered = BaseContentBinding(currentState, 2)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val action = remembered as () -> Unit
        // For example, iconRes 40 gives 40 shr 3 = 5, and 5 and 0xE = 4, so changedFlags is 0xC04;
        // only bits 1 to 3 of the shifted value survive.
        val changedFlags = (iconRes shr 3 and 0xE) or 0xC00
        z_2.a(
            label,
            2131231816,
            null,
            content,
            false,
            text,
            action,
            null,
            false,
            null,
            composer,
            changedFlags,
            0x394,
        )
    }
}
