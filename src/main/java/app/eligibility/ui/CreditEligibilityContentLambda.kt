/*
 * Replays ECBottomView with the captured view model, scope, sheet state and expanded flag; the
 * changed argument is ignored, and flags, with bit 0 set, goes through B1.m_2.n first.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import bottomview.ECBottomView
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import q0.g2_2

class CreditEligibilityContentLambda(
    private val viewModel: CreditEligibilityViewModel,
    private val scope: Pq.c_2,
    private val sheetState: g2_2,
    private val expanded: Boolean,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ECBottomView(
            viewModel,
            scope,
            sheetState,
            expanded,
            composer,
            B1.m_2.n(flags or 1)
        )
    }
}
