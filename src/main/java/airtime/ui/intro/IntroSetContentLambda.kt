/*
 * Provides a callback that first stores the intro content in the content slot and then launches
 * introDelay on the sheet state. The content is therefore already set when the coroutine calls the
 * sheet's e().
 */
package airtime.ui.intro

import Pq.c_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import q0.g2_2
import t0.n0_2

internal class IntroSetContentLambda(
    private val scope: c_2,
    private val contentSlot: n0_2<((Composer, Int) -> Unit)?>,
    private val sheetState: g2_2,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        contentSlot.value = IntroScreenComposables.introContent
        // The callback returns as soon as the coroutine is started and does not wait for it.
        scope.launch { introDelay(sheetState) }

        return Unit
    }
}
