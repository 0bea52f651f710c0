/*
 * Composes a rounded status banner whose fill colour comes from the iconTintColor resource and
 * whose padding comes from dimension resources. Inside the banner, a constraint layout lays out
 * LabelContent with the icon and text, built from a remembered Measurer, ConstraintLayoutScope and
 * boolean state. Every composer group start must stay paired with its end in the same order. The
 * restart scope registered at the end re-invokes the label with its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import colors.ColorResources
import dimens.DimenResources
import layoutsemantics.MeasurerSemanticsLambda

object StatusLabel {

    /** Shows a rounded, coloured banner with an icon and the given text. */
    @JvmStatic
    fun showLabel(labelText: String, labelIcon: Int, iconTintColor: Int, composer: Composer, n: Int) {
        val composer2 = composer.startRestartGroup(1030780380)

        // Bit flags recording which arguments changed since the last composition
        val t = if (n and 6 == 0) {
            (if (composer2.changed(labelText)) 4 else 2) or n
        } else {
            n
        }

        // Each argument owns two bits: 2 or 4 for labelText, 16 or 32 for labelIcon, and 128 or
        // 256 for iconTintColor, with the higher bit meaning changed. A pair the caller already
        // set is kept as is.
        val t2 = if (n and 48 == 0) {
            t or if (composer2.changed(labelIcon)) 32 else 16
        } else {
            t
        }

        val t3 = if (n and 384 == 0) {
            t2 or if (composer2.changed(iconTintColor)) 256 else 128
        } else {
            t2
        }

        // 147 masks the low bit of each pair plus the bit of value 1. The result is 146 only when
        // all three arguments report unchanged: n = 0 with no changes gives 2 or 16 or 128 = 146,
        // and the body is then skipped if the composer allows it.
        if (!(t3 and 147 == 146 && composer2.skipping)) {
            composer2.startDefaults()
            // With the bit of value 1 set in n and the defaults still valid, the defaults group is
            // skipped.
            if (n and 1 != 0 && !composer2.defaultsInvalid) {
                composer2.skipToGroupEnd()
            }
            composer2.endDefaults()

            val fillColor = ColorResources.colorResource(composer2, iconTintColor)
            val shape = RoundedCornerShape(8)
            val paddingH = DimenResources.dimensionResource(composer2, 2131166838)
            val paddingV = DimenResources.dimensionResource(composer2, 2131166831)
            val bgModifier = Modifier
                .background(fillColor, shape)
                .padding(paddingH, paddingV)
                .fillMaxWidth(1.0f)

            composer2.startReplaceableGroup(-270267499)
            // Remembering the Measurer keeps one instance across recompositions; it is created and
            // stored only on the first pass.
            composer2.startReplaceableGroup(-3687241)
            val remembered = composer2.rememberedValue()
            val measurer = (
                if (remembered == Composer.Empty) {
                    Measurer().also { composer2.updateRememberedValue(it) }
                } else {
                    remembered
                }
                ) as Measurer
            composer2.endReplaceableGroup()

            composer2.startReplaceableGroup(-3687241)
            val remembered2 = composer2.rememberedValue()
            val parentScope = (
                if (remembered2 == Composer.Empty) {
                    ConstraintLayoutScope().also { composer2.updateRememberedValue(it) }
                } else {
                    remembered2
                }
                ) as ConstraintLayoutScope
            composer2.endReplaceableGroup()

            // This boolean state is remembered once and handed to the measure policy below.
            composer2.startReplaceableGroup(-3687241)
            var remembered3 = composer2.rememberedValue()
            if (remembered3 == Composer.Empty) {
                remembered3 = mutableStateOf(false, structuralEqualityPolicy())
                composer2.updateRememberedValue(remembered3)
            }
            composer2.endReplaceableGroup()

            // The measure policy and content holder are built from the shared scope, state and
            // measurer, so LabelContent and the layout refer to the same scope.
            @Suppress("UNCHECKED_CAST")
            val (component1, contentHolder) = rememberConstraintLayoutMeasurePolicy(
                parentScope,
                remembered3 as MutableState<Boolean>,
                measurer,
                composer2
            )

            val args = composableLambda(
                composer2,
                -819893854,
                LabelContent(parentScope, contentHolder, labelIcon, labelText)
            )

            MultiMeasureLayout(
                bgModifier.semantics(false, MeasurerSemanticsLambda(measurer, 1)),
                args,
                component1,
                composer2,
                48
            )
            composer2.endReplaceableGroup()
        } else {
            composer2.skipToGroupEnd()
        }

        // endRestartGroup returns null when no restart is needed, so the continuation is
        // registered only when a scope exists; it carries the original flags n.
        val endRestart = composer2.endRestartGroup()

        endRestart?.updateScope(
            BrandsByCategoryContinuation(
                labelText, labelIcon, iconTintColor, n
            )
        )
    }
}
