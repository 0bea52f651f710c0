/*
 * Draws the identity form inside an animated-visibility block by building a constraint layout by
 * hand. On each call it reads or creates three objects held by the composer: a ConstraintMeasurer,
 * a ConstraintScope and a Boolean state that starts false. It hands these to
 * rememberMeasurePolicy, which returns a measure policy and a callback. The layout is then emitted
 * through LayoutFunctions.multiMeasureLayout, with IdentityFormContentLambda supplying the
 * children. That lambda gets the same ConstraintScope and the callback, and calls the callback
 * when the scope's helpers change during its pass.
 */
package app.identity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import app.constraint.ConstraintMeasurer
import app.constraint.ConstraintRef
import app.constraint.ConstraintScope
import app.constraint.rememberMeasurePolicy
import app.lambdas.MeasurerSemanticsAction
import app.layout.LayoutFunctions
import app.runtime.ComposableLambdas
import app.semantics.SemanticsModifiers

class AnimatedFormVisibilityLambda(
    private val viewModel: LendingHorecaFormFragment,
    private val anchor: ConstraintRef
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val modifier = i_2.d(Modifier, 1.0f)
        composer.e(-270267499)
        composer.e(-3687241)
        // A new ConstraintMeasurer is built only when the read returns the Composer.a_2.a marker;
        // otherwise the object read back is reused. The scope and the state below follow the same
        // pattern.
        var measurer = composer.f()
        val empty = Composer.a_2.a
        if (measurer === empty) {
            measurer = ConstraintMeasurer()
            composer.G(measurer)
        }
        composer.K()
        val layoutMeasurer = measurer as ConstraintMeasurer
        composer.e(-3687241)
        var scope = composer.f()
        if (scope === empty) {
            scope = ConstraintScope()
            composer.G(scope)
        }
        composer.K()
        val constraintScope = scope as ConstraintScope
        composer.e(-3687241)
        var remeasureRequester = composer.f()
        if (remeasureRequester === empty) {
            remeasureRequester = mutableStateOf(false, structuralEqualityPolicy())
            composer.G(remeasureRequester)
        }
        composer.K()
        // This call needs all three values above. The second result is not used here; it is
        // forwarded to the content lambda as its change callback.
        val (measurePolicy, onHelpersChanged) = rememberMeasurePolicy(
            constraintScope,
            remeasureRequester as MutableState<Boolean>,
            layoutMeasurer,
            composer
        )
        val layoutModifier = SemanticsModifiers.semantics(
            modifier,
            false,
            MeasurerSemanticsAction(layoutMeasurer, 1)
        )
        LayoutFunctions.multiMeasureLayout(
            layoutModifier,
            ComposableLambdas.create(
                composer,
                -819893854,
                IdentityFormContentLambda(constraintScope, onHelpersChanged, viewModel, anchor)
            ),
            measurePolicy,
            composer,
            48
        )
        // This K matches the e(-270267499) call at the top. The e and K calls in this method nest
        // like brackets.
        composer.K()
    }
}
