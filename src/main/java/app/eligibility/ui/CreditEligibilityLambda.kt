/*
 * Reruns EligibilityCardList with all of its captured values.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail
import ui.status.IconColorByStatus

/**
 * Restart lambda for [EligibilityCardList].
 */
class CreditEligibilityLambda(
    val expanded: Boolean,
    val detail: CreditEligibilityDetail,
    val onDismiss: DetailClickAction,
    val colors: IconColorByStatus,
    val changedFlags: Int,
    val changedFlags2: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parameter2: Int) {
        // Only changedFlags2 gets bit 0 set and goes through B1.m_2.n as the last argument;
        // changedFlags is passed unchanged, and parameter2 is not read.
        val flags = B1.m_2.n(changedFlags2 or 1)
        EligibilityCardList(
            expanded,
            detail,
            onDismiss,
            colors,
            changedFlags,
            composer,
            flags
        )
    }
}
