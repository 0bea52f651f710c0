/*
 * Emits the card surface: F3_2.a receives the current animated corner radius, the card background
 * colour from uiState, and an AnimatedVisibilityLambda as content, built from the captured
 * expanded flag, detail, click action, flags and uiState.
 */
package app.eligibility.ui

import B0.b_2
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import j0.g_2
import q0.F3_2
import ui.status.IconColorByStatus

class CreditEligibilityScaffoldLambda(
    private val uiState: IconColorByStatus,
    private val transitionState: Transition<Boolean>.TransitionAnimationState<Dp, AnimationVector1D>,
    private val expanded: Boolean,
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val column: DetailClickAction,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip test as AnimatedVisibilityLambda: composer.A() runs instead only when changed
        // masked by 11 is 2 and composer.u() is true.
        if ((changed and 11) != 2 || !composer.u()) {
            // value.value reads the Dp's float each time this runs; with the 8 to 8 animation set
            // up in CreditEligibilityView, it reads 8.0.
            F3_2.a(
                null,
                g_2.b(transitionState.value.value),
                uiState.cardBgColor,
                0L,
                null,
                0.0f,
                b_2.b(
                    composer,
                    -634203934,
                    AnimatedVisibilityLambda(expanded, detail, column, flags, uiState)
                ), composer, 1572864,
                57
            )
        } else {
            composer.A()
        }
    }
}
