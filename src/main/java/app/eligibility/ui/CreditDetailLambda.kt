/*
 * Reruns CreditEligibilityDetailItem with the captured detail, expanded flag and onDismiss action.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail

/**
 * Restart lambda for [CreditEligibilityDetailItem].
 */
class CreditDetailLambda(
    val detail: CreditEligibilityDetail,
    val expanded: Boolean,
    val onDismiss: DetailClickAction,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        parameter2: Int
    ) {
        // The composer's int argument is not read; flags come from changedFlags with bit 0 set, so
        // 6 becomes 7 before B1.m_2.n.
        val flags = B1.m_2.n(changedFlags or 1)
        val action = onDismiss
        CreditEligibilityDetailItem(
            detail,
            expanded,
            action,
            composer,
            flags
        )
    }
}
