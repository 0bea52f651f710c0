/*
 * Supplies AnimatedVisibility content that renders z_2.a with the title, text from Jb.a_2.k,
 * content wrapped by B0.b_2.b, and two click actions. Each action is kept in the composer's
 * remembered slots, so recompositions reuse it. It is rebuilt only when composer.changed reports a
 * new items or callbacks value. The two remember groups have to run in the same order on every
 * composition, because the composer matches remembered values by position.
 */
package app.dialog

import B1.z_2
import addressselect.ActionDispatcher
import addressselect.ComposableWrapper
import addressselect.InvokeAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.billpayment.ui.ShareClickAction

class AnimatedImageActionLambda(
    val title: String,
    val items: Fp.g_2,
    val index: Int,
    val callbacks: ShareClickAction,
    val content: B0.a_2,
) : Lambda(3),
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        flags: Int,
    ) {
        val text = Jb.a_2.k(composer, 2132017670)
        val indexFlags = index
        val wrapped = B0.b_2.b(composer, 1867635813, ComposableWrapper(content, indexFlags, 1))
        composer.startReplaceableGroup(1157296644)
        val currentItems = items
        val itemsChanged = composer.changed(currentItems)
        var remembered = composer.rememberedValue()
        val composerEmpty = Composer.Empty
        // On first composition the slot holds Composer.Empty, so the InvokeAction is created here
        // as well as whenever items changes.
        if (itemsChanged || remembered == composerEmpty) {
            remembered = InvokeAction(currentItems, 3)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val itemsAction = remembered as () -> Unit
        composer.startReplaceableGroup(1157296644)
        val currentCallbacks = callbacks
        val changed = composer.changed(currentCallbacks)
        var rememberedAction = composer.rememberedValue()
        // The ActionDispatcher is replaced only when callbacks changes, so an unchanged callbacks
        // keeps the same action instance.
        if (changed || rememberedAction == composerEmpty) {
            rememberedAction = ActionDispatcher(currentCallbacks, 5)
            composer.updateRememberedValue(rememberedAction)
        }
        composer.endReplaceableGroup()
        val callbacksAction = rememberedAction as () -> Unit
        // For the flags argument, index 16 gives 16 shr 3 = 2, and 0xE keeps 2, so the value
        // passed is 0x6000C02.
        z_2.a(
            title,
            2131231820,
            null,
            wrapped,
            false,
            text,
            itemsAction,
            null,
            true,
            callbacksAction,
            composer,
            (indexFlags shr 3 and 0xE) or 0x6000C00,
            148,
        )
    }
}
