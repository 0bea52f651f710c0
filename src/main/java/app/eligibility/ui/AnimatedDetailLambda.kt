/*
 * Supplies the content of an animated block: a MonthStatusRow built from the captured click
 * action, the status text colour and icon, and the detail's month; the scope and changed arguments
 * are not read.
 */
package app.eligibility.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import ui.status.IconColorByStatus

class AnimatedDetailLambda(
    private val column: DetailClickAction,
    private val uiState: IconColorByStatus,
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val flags: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {


    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int) {
        // Moves bits 10 to 12 of flags down to bits 1 to 3 and sets bit 9; for example, flags 3072
        // shifts to 6, and 6 or 512 gives 518.
        MonthStatusRow(
            column,
            uiState.textColor,
            uiState.statusIcon,
            detail.month,
            composer,
            flags shr 9 and 14 or 512
        )
    }

}
