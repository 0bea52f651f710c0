/*
 * Content lambda for LadderCard's constraint layout. It places the painter from palette.iconRes
 * using ConstraintAnchors. When showDetails is true, it also adds a spacer and LadderDetails, tied
 * through ChainConstraints to the image and to a guideline at 0.7f. After composing, it compares
 * the scope's b with the value read before and calls onStateChange if the value moved.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.campaign.ladder2.MilestonePalette
import app.compose.ConstraintLayoutSupport
import app.compose.SpacerSupport

class LadderCardContent(
    val scope: H1.p_2,
    modifierChanged: Int,
    val onStateChange: () -> Unit,
    val palette: MilestonePalette,
    val showDetails: Boolean,
    val milestoneId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.u()) {
            p1.A()
            return
        }
        val layoutScope = scope
        // Remembered so that a change of the constraint helpers can be detected after composing
        val helpersHashCode = layoutScope.b
        val refs = ConstraintLayoutSupport.beginContent(layoutScope, p1, 2093357288).`this$0`
        val imageRef = refs.h()
        val detailsRef = refs.h()
        val guideline = layoutScope.c(0.7f)
        val palette = this.palette
        val painter = j1.d_2.a(palette.iconRes, p1, 0)
        p1.N(760274119)
        var anchorsBlock = p1.f()
        val empty = Composer.a_2.a
        // ConstraintAnchors holds no state, so it is stored only when the slot is empty and is
        // never rebuilt.
        if (anchorsBlock == empty) {
            anchorsBlock = ConstraintAnchors
            p1.G(anchorsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val imageConstraints = anchorsBlock as (H1.g_2) -> Unit
        p1.F()
        val imageModifier = H1.p_2.g(Modifier, imageRef, imageConstraints)
        val showDetails = this.showDetails
        // The image is emitted in both cases; showDetails only picks 1.0f or 0.0f for the B6.a_2.c
        // modifier.
        X.T_2.a(painter, "", B6.a_2.c(imageModifier, if (showDetails) 1.0f else 0.0f), null, null, 0.0f, null, p1, 48, 120)
        p1.N(760281675)
        if (showDetails) {
            SpacerSupport.spacer(p1, androidx.compose.foundation.layout.i_2.f(Modifier, 10))
            p1.N(760288260)
            // The details block is rebuilt only when imageRef or guideline is reported changed, or
            // when nothing was stored yet.
            val changed = p1.M(imageRef) or p1.M(guideline)
            var detailsBlock = p1.f()
            if (changed || detailsBlock == empty) {
                detailsBlock = ChainConstraints(imageRef, guideline)
                p1.G(detailsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val detailsConstraints = detailsBlock as (H1.g_2) -> Unit
            p1.F()
            val detailsModifier = H1.p_2.g(Modifier, detailsRef, detailsConstraints)
            LadderDetails(milestoneId, detailsModifier, palette, p1, 0)
        }
        p1.F()
        p1.F()
        // onStateChange is the second value returned by H1.n_2.f in LadderCard.
        if (layoutScope.b != helpersHashCode) {
            onStateChange.invoke()
        }
    }
}
