/*
 * Draws one credit-eligibility detail card. A Boolean transition state is kept in the composer's
 * slot, and a Dp corner-radius animation is built on it with AnimateDpSpecLambda. The animated
 * value goes both to n0_2.a and to CreditEligibilityScaffoldLambda, whose content nests
 * AnimatedVisibilityLambda and AnimatedDetailLambda. After the group ends,
 * CreditEligibilityModifierLambda is attached so the call can be replayed with the same arguments.
 */
package app.eligibility.ui

import B0.b_2
import V.B0_2
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import j0.g_2
import q0.n0_2
import ui.status.IconColorByStatus

fun CreditEligibilityView(
    modifier: Modifier,
    expanded: Boolean,
    uiState: IconColorByStatus,
    column: DetailClickAction,
    detail: CreditEligibilityModel.CreditEligibilityDetail,
    composer: Composer,
    flags: Int
) {
    val startRestartGroup = composer.r(-1762226271)
    startRestartGroup.e(-492369756)
    var rememberedState = startRestartGroup.f()
    // The state is built only while the slot is empty, so later changes to expanded do not replace
    // it.
    if (rememberedState == Composer.Empty) {
        // Starts in the given state and immediately targets the opposite one.
        val newState = MutableTransitionState(expanded)
        rememberedState = newState
        newState.targetState = !expanded
        startRestartGroup.G(rememberedState)
    }
    startRestartGroup.X(false)
    @Suppress("UNCHECKED_CAST")
    val transition = B0_2.c(
        rememberedState as MutableTransitionState<Boolean>,
        "transition",
        startRestartGroup,
        48
    )
    val specLambda = AnimateDpSpecLambda
    startRestartGroup.e(184732935)
    val converter = Dp.VectorConverter
    startRestartGroup.e(-142660079)
    transition.currentState
    startRestartGroup.e(574004170)
    // Both transition states use the same corner radius.
    val cornerRadius = 8f
    startRestartGroup.X(false)
    val initialRadius = Dp(cornerRadius)
    transition.targetState
    startRestartGroup.e(574004170)
    startRestartGroup.X(false)
    // Initial and target radius are both 8 dp, so the value stays at 8 dp throughout the 450 ms
    // tween.
    val cornerRadiusState = B0_2.b(
        transition,
        initialRadius,
        Dp(cornerRadius),
        specLambda.invoke(
            transition.segment,
            startRestartGroup, 0
        ),
        converter, startRestartGroup, 196608
    )
    startRestartGroup.X(false)
    startRestartGroup.X(false)
    // The last mask keeps bits 1 to 3 of flags and adds 1572864; for example, flags 6 gives
    // 1572870.
    n0_2.a(
        modifier,
        g_2.b(cornerRadiusState.value.value),
        0L,
        null,
        0f,
        b_2.b(
            startRestartGroup, 1742523550,
            CreditEligibilityScaffoldLambda(
                uiState, cornerRadiusState, expanded, detail, column, flags
            )
        ),
        startRestartGroup,
        flags and 14 or 1572864,
        60
    )
    // When Z() returns null, nothing is attached and the function returns.
    val endRestartGroup = startRestartGroup.Z() ?: return
    endRestartGroup.d = CreditEligibilityModifierLambda(
        modifier, expanded, uiState, column, detail, flags
    )
}
