/*
 * A two-argument composable lambda that renders TopUpUiHelpers.animatedVisibilityPanel from its
 * stored visibility, title and state, passing flags with the lowest bit set through B1.m_2.n.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.core2.TopUpUiHelpers
import k0.a0_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ImageCardLambda(val isVisible: Boolean, val title: String, val state: a0_2, val flags: Int) :
    Lambda(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        TopUpUiHelpers.animatedVisibilityPanel(isVisible, title, state, composer, B1.m_2.n(flags or 1))
    }
}
