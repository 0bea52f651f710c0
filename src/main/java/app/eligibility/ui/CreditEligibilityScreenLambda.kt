package app.eligibility.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda for [CreditEligibilityDetailCard].
 *
 * ### Parameters
 * - `detail` — credit eligibility detail shown in card.
 * - `callbacks` — UI action callbacks forwarded to detail card.
 * - `itemIndex` — index within a collection/list.
 * - `changedBits` — packed bits used for Compose recomposition optimization.
 */
internal class EligibilityDetailContent(
    private val detail: CreditEligibilityModel.CreditEligibilityDetail,
    private val callbacks: DetailClickAction,
    private val enabled: Boolean,
    private val itemIndex: Int,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; flags are derived only from the captured changedBits
     * with the low bit forced on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val flags = B1.m_2.n(changedBits or 1)
        CreditEligibilityDetailCard(detail, callbacks, enabled, itemIndex, composer, flags)
    }
}
