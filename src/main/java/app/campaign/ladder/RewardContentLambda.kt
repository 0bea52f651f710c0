/*
 * Lays out the reward reference inside the outer constrain scope. It then sets up its own
 * measurer, inner scope and remeasure state, and hands them with progress, theme, state and config
 * to RewardLayoutContent. The VerticalAnchors object is rebuilt only when its anchors change.
 * onDismiss is called when the outer scope's b value changes while this runs.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer

import t0.j1_2

class RewardContentLambda(
    val scope: H1.p_2,
    val onDismiss: () -> Unit,
    val progress: Double,
    val state: F4.c_2,
    val theme: P4.e_2,
    val config: F4.a_2,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and and xor bind tighter than ==, so this tests (changed and 0xB) == 2. For
        // example, changed 2 passes and changed 3 does not.
        if (changed and 0xB xor 0x2 == 0 && composer.u()) {
            composer.A()
        } else {
            val layoutScope = this.scope
            val helpersHashCode = layoutScope.b
            val rewardRef = C.Q_2.b(layoutScope, composer, -563202725).`this$0`.h()
            // Needs an exact match. A progress of 99.99 leaves visitedRecently false even when
            // state.g is true.
            val visitedRecently = progress == 100.0 && this.state.g

            val progressViewTop = layoutScope.c(if (this.state.f) 0f else -0.15f)
            val fullyCollapsed = layoutScope.a(-0.05f)

            val wrappedModifier = androidx.compose.foundation.layout.i_2.r(androidx.compose.ui.e_2.a_2.a, null, 3)
            composer.N(2060051792)
            // The stored constraints are replaced only when composer.M reports either anchor value
            // as changed, or when the slot still holds the Composer.a_2.a sentinel. Otherwise the
            // earlier VerticalAnchors instance is reused.
            val anchorsChanged = composer.M(fullyCollapsed) or composer.M(progressViewTop)
            var rewardConstraints = composer.f()
            val empty = Composer.a_2.a
            if (anchorsChanged || rewardConstraints == empty) {
                rewardConstraints = VerticalAnchors(progressViewTop, fullyCollapsed)
                composer.G(rewardConstraints)
            }
            composer.F()
            val constrainedModifier = H1.p_2.g(wrappedModifier, rewardRef, rewardConstraints as (H1.g_2) -> Unit)
            composer.e(-270267587)
            composer.e(-3687241)
            var measurerValue = composer.f()
            if (measurerValue == empty) {
                measurerValue = H1.B_2()
                composer.G(measurerValue)
            }
            composer.K()
            val measurer = measurerValue as H1.B_2
            composer.e(-3687241)
            var innerScopeValue = composer.f()
            if (innerScopeValue == empty) {
                innerScopeValue = H1.p_2()
                composer.G(innerScopeValue)
            }
            composer.K()
            val innerScope = innerScopeValue as H1.p_2
            composer.e(-3687241)
            var remeasureState = composer.f()
            if (remeasureState == empty) {
                remeasureState = Ga.s_2.l(false, j1_2.a)
                composer.G(remeasureState)
            }
            composer.K()
            // The pair's first value becomes the measure policy for c1.A_2.a. The second value is
            // not called here but passed into RewardLayoutContent.
            val policy = H1.n_2.f(innerScope, remeasureState as t0.n0_2, measurer, composer)
            val measurePolicy = policy.first as c1.L_2
            val onHelpersChanged = policy.second as () -> Unit
            val semanticsModifier = l1.o_2.a(constrainedModifier, false, LayoutSemantics(measurer))
            c1.A_2.a(
                semanticsModifier,
                B0.b_2.b(
                    composer,
                    -819894182,
                    RewardLayoutContent(innerScope, onHelpersChanged, progress, theme, state, visitedRecently, config)
                ),
                measurePolicy,
                composer,
                48
            )
            composer.K()
            composer.F()
            // helpersHashCode was read before the content was built. A different b afterwards
            // triggers onDismiss.
            if (layoutScope.b != helpersHashCode) {
                this.onDismiss()
            }
        }
    }
}
