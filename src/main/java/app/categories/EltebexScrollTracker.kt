/*
 * Logs an analytics event when the eltebex bazaar list scrolls, sending the sub category names of
 * up to four items starting at the given index.
 */
package app.categories

import analytics.providers.AnalyticsLogger
import eltebex.EltebexBazaarItem
import bazaar.tech.com.categories.viewmodel.ItemViewModel

private const val MAX_ELTEBEX_ITEMS = 4

class EltebexScrollTracker(
    private val viewModel: ItemViewModel,
    private val eltebexBazaarList: List<EltebexBazaarItem>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val properties = HashMap<String, Any?>()
        // Report the sub categories of the items shown from the scrolled position on
        properties["sub_category_name"] = eltebexBazaarList
            .subList(index, (index + MAX_ELTEBEX_ITEMS).coerceAtMost(eltebexBazaarList.size))
            .map { it.subCategoryName as Any? }
        (viewModel.tracker.logger as AnalyticsLogger).logEvent("eltebex_bazar_scrolled", properties)
    }
}
