/*
 * Hosts ConstrainedLabelContent inside a ConstraintLayout that is assembled directly on the
 * composer. It keeps a Measurer, a ConstraintLayoutScope and a remeasure flag across
 * recompositions. It passes all three to rememberConstraintLayoutMeasurePolicy and lays out the
 * content through MultiMeasureLayout with the measure policy that call returns. The content lambda
 * receives that same scope together with the helpers-changed callback from the policy.
 * Recomposition re-enters this function through ModifierContentLambda with class id 0.
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

fun ConstraintLayoutBox(modifier: Modifier, `$composer`: Composer, `$changed`: Int) {
    val restart = `$composer`.startRestartGroup(-602599396)
    var `$dirty` = `$changed`
    // Bits 1 to 3 of $changed describe modifier. When they are zero the caller gave no
    // information, so the composer compares the value itself and records 4 for changed or 2 for
    // unchanged.
    if (`$changed`.and(14) == 0) {
        `$dirty` = `$dirty`.or(if (restart.changed(modifier)) 4 else 2)
    }
    // Masking with 11 keeps the force bit and modifier's bits. A result of exactly 2, for example
    // $changed 0 with an equal modifier, means there is nothing to redo, so the body is skipped
    // whenever the composer allows skipping.
    if (`$dirty`.and(11) != 2 || !restart.skipping) {
        val contentChanged = `$dirty`.and(14)
        // Inlined ConstraintLayout: remembers the measurer, the scope and the remeasure flag
        restart.startReplaceableGroup(-270267587)
        restart.startReplaceableGroup(-3687241)
        val rememberedMeasurer = restart.rememberedValue()
        // rememberedValue returns Composer.Empty until a value is stored, so the Measurer is
        // created once and the same instance comes back on later passes.
        val measurer = (if (rememberedMeasurer == Composer.Empty) {
            Measurer().also { restart.updateRememberedValue(it) }
        } else {
            rememberedMeasurer
        }) as Measurer
        restart.endReplaceableGroup()
        restart.startReplaceableGroup(-3687241)
        val rememberedScope = restart.rememberedValue()
        val scope = (if (rememberedScope == Composer.Empty) {
            ConstraintLayoutScope().also { restart.updateRememberedValue(it) }
        } else {
            rememberedScope
        }) as ConstraintLayoutScope
        restart.endReplaceableGroup()
        restart.startReplaceableGroup(-3687241)
        var remeasureRequesterState = restart.rememberedValue()
        if (remeasureRequesterState == Composer.Empty) {
            // The flag starts as false. Under structural equality, writing an equal value does not
            // invalidate the code that reads it.
            remeasureRequesterState = mutableStateOf(false, structuralEqualityPolicy())
            restart.updateRememberedValue(remeasureRequesterState)
        }
        restart.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val measurePolicyAndCallback = rememberConstraintLayoutMeasurePolicy(
            scope,
            remeasureRequesterState as MutableState<Boolean>,
            measurer,
            restart
        )
        val measurePolicy = measurePolicyAndCallback.first
        val onHelpersChanged = measurePolicyAndCallback.second
        // The measurer is attached to semantics through designInfoProvider, and child semantics
        // are not merged.
        MultiMeasureLayout(
            modifier.semantics(mergeDescendants = false) { designInfoProvider(measurer) },
            composableLambda(restart, -819894182, true, ConstrainedLabelContent(scope, contentChanged, onHelpersChanged)),
            measurePolicy,
            restart,
            48
        )
        restart.endReplaceableGroup()
    } else {
        restart.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own. It is then rerun through
    // ModifierContentLambda with the original $changed and modifier.
    restart.endRestartGroup()?.updateScope(ModifierContentLambda(`$changed`, 0, modifier))
}
