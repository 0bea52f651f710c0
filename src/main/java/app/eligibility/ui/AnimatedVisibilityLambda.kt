/*
 * Emits the body of the detail card: a block that receives the inverse of expanded, with an
 * AnimatedDetailLambda as its content, followed by AnimatedDetailSection for the same detail,
 * expanded flag and click action.
 */
package app.eligibility.ui

import B0.b_2
import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import ui.status.IconColorByStatus

class AnimatedVisibilityLambda(
    private val expanded: Boolean,
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val column: DetailClickAction,
    private val flags: Int,
    private val uiState: IconColorByStatus
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Content is emitted unless changed masked by 11 equals 2 and composer.u() returns true;
        // in that case only composer.A() runs.
        if ((changed and 11) != 2 || !composer.u()) {
            androidx.compose.animation.a_2.c(!expanded,
                null,
                null,
                null,
                null,
                b_2.b(
                    composer,
                    1259175354,
                    AnimatedDetailLambda(column, uiState, detail, flags)
                ), composer, 196608,
                30
            )
            // Keeps bits 4 to 6 of flags, sets bit 3 and moves bits 10 to 12 into bits 7 to 9;
            // flags 1040 gives 16, then 24, then 24 or 128 = 152.
            AnimatedDetailSection(
                detail,
                expanded,
                column,
                composer, flags and 112 or 8 or (flags shr 3 and 896)
            )
        } else {
            composer.A()
        }
    }
}
