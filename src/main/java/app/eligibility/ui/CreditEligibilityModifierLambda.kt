/*
 * Replays CreditEligibilityView with the arguments it captured; CreditEligibilityView stores it in
 * the d field of the group returned by Z(). The changed argument is ignored, and flags with bit 0
 * set goes through B1.m_2.n.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import ui.status.IconColorByStatus

class CreditEligibilityModifierLambda(
    private val modifier: Modifier,
    private val expanded: Boolean,
    private val uiState: IconColorByStatus,
    private val column: DetailClickAction,
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CreditEligibilityView(
            modifier,
            expanded,
            uiState,
            column,
            detail,
            composer,
            B1.m_2.n(flags or 1)
        )
    }
}
