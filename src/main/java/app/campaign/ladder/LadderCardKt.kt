/*
 * LadderCard composes a constraint layout from a measurer, a layout scope and a state initialised
 * to false, each created only when composed.f() returns the empty marker. H1.n_2.f turns these
 * into a measure policy and a callback. c1.A_2.a then lays out LadderCardContent with that policy
 * and a semantics modifier from MeasurerSemantics. Finally a LadderCardRestart holding the same
 * arguments is registered.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer
import app.campaign.ladder2.MilestonePalette
import androidx.compose.ui.Modifier
import t0.j1_2

fun LadderCard(modifier: Modifier, milestoneId: Int, palette: MilestonePalette, showDetails: Boolean, composer: Composer, i: Int) {
    val composed = composer.r(-1348160404)
    // Each parameter whose bits in i are zero gets 4, 32, 256 or 2048 when reported changed,
    // otherwise 2, 16, 128 or 1024.
    var i2: Int = if ((i and 6) == 0) i or (if (composed.M(modifier)) 4 else 2) else i
    if ((i and 48) == 0) {
        i2 = i2 or (if (composed.i(milestoneId)) 32 else 16)
    }
    if ((i and 384) == 0) {
        i2 = i2 or (if (composed.M(palette)) 256 else 128)
    }
    if ((i and 3072) == 0) {
        i2 = i2 or (if (composed.c(showDetails)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, so the bypass needs all four parameters marked not changed and
    // bit 0 clear.
    if ((i2 and 1171) == 1170 && composed.u()) {
        composed.A()
    } else {
        val i3 = i2 and 14
        composed.e(-270267587)
        composed.e(-3687241)
        val rememberedValue = composed.f()
        val empty = Composer.a_2.a
        val measurerValue = if (rememberedValue == empty) {
            val created = H1.B_2()
            composed.G(created)
            created
        } else rememberedValue
        composed.X(false)
        val measurer = measurerValue as H1.B_2
        composed.e(-3687241)
        val rememberedValue2 = composed.f()
        val scopeValue = if (rememberedValue2 == empty) {
            val created = H1.p_2()
            composed.G(created)
            created
        } else rememberedValue2
        composed.X(false)
        val layoutScope = scopeValue as H1.p_2
        composed.e(-3687241)
        var rememberedValue3 = composed.f()
        if (rememberedValue3 == empty) {
            rememberedValue3 = Ga.s_2.l(false, j1_2.a)
            composed.G(rememberedValue3)
        }
        composed.X(false)
        @Suppress("UNCHECKED_CAST")
        val forInlineDsl = H1.n_2.f(layoutScope, rememberedValue3 as t0.n0_2<Boolean>, measurer, composed)
        val measurePolicy = forInlineDsl.first as c1.L_2
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = forInlineDsl.second as () -> Unit
        c1.A_2.a(
            l1.o_2.a(modifier, false, MeasurerSemantics(measurer, 0)),
            B0.b_2.b(
                composed, -819894182, LadderCardContent(layoutScope, i3, onHelpersChanged, palette, showDetails, milestoneId)
            ),
            measurePolicy,
            composed,
            48
        )
        composed.X(false)
    }
    composed.Z()?.d = LadderCardRestart(modifier, milestoneId, palette, showDetails, i)
}
