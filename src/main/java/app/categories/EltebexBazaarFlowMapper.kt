/*
 * Turns each emitted list of Eltebex bazaar models into one BazaarUiState. Collecting this flow
 * collects the upstream flow, and every list becomes exactly one emission. Non-empty lists get a
 * shared title and one item state per model, with formatted discount text and a click-tracking
 * action. They also get a shown-tracking action and a scroll action built by
 * BrandsByCategoryContinuation from the same list.
 */
package app.categories

import app.eltebex.EltebexBazaarModel
import app.network.Action
import app.network.ActionWithArgs
import app.product.model.DiscountUnit
import bazaar.state.BazaarUiState
import bazaar.tech.com.categories.R
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import java.text.DecimalFormat

internal class EltebexBazaarFlowMapper(private val upstream: kotlinx.coroutines.flow.Flow<List<EltebexBazaarModel>>, private val model: ItemViewModel) : kotlinx.coroutines.flow.Flow<BazaarUiState> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<BazaarUiState>) {
        upstream.collect(object : kotlinx.coroutines.flow.FlowCollector<List<EltebexBazaarModel>> {
            override suspend fun emit(value: List<EltebexBazaarModel>) {
                // An empty list still emits a default BazaarUiState instead of being skipped, so
                // each upstream list yields an emission.
                if (value.isEmpty()) {
                    collector.emit(BazaarUiState())
                    return
                }

                val title = model.resourceHandler.getString(R.string.get_extra_savings_on)
                val items = value.map { item ->
                    val formattedSubText = if (item.discountUnit == DiscountUnit.PERCENTAGE) {
                        // Zero is written as a literal 0. Other values use the #,###.## pattern,
                        // which groups thousands and keeps at most two decimals; for example,
                        // 1234.5 becomes 1,234.5 in an English locale.
                        val amount = if (item.discount == 0.0) "0" else DecimalFormat("#,###.##").format(item.discount)
                        model.resourceHandler.getFormattedString(R.string.extra_percentage_off, amount)
                    } else {
                        // Formatting is the same as in the percentage branch; only the string
                        // resource differs.
                        val amount = if (item.discount == 0.0) "0" else DecimalFormat("#,###.##").format(item.discount)
                        model.resourceHandler.getFormattedString(R.string.extra_price_off, amount)
                    }

                    BazaarUiState.BazaarItemUiState(
                        subCategoryId = item.subCategoryId,
                        subCategoryTitle = item.subCategoryName,
                        imageUrl = item.imageUrl,
                        subText = formattedSubText,
                        colorHex = model.resourceHandler.getBackgroundColor(),
                        onClick = Action(
                            payload = {
                                model.tracker.analytics.logEvent(
                                    name = "eltebex_bazar_category_clicked",
                                    attributes = hashMapOf<String, Any>(
                                        "sub_category_id" to item.subCategoryId,
                                        "sub_category_name" to item.subCategoryName
                                    )
                                )
                            }
                        )
                    )
                }

                // Logs the shown event with every subcategory name and the list size; the logging
                // runs only when the action's payload is invoked.
                val action = Action(
                    payload = {
                        val names = value.map { it.subCategoryName }
                        model.tracker.analytics.logEvent(
                            name = "eltebex_bazar_shown",
                            attributes = hashMapOf<String, Any>(
                                "sub_category_name" to names,
                                "sub_category_size" to names.size
                            )
                        )
                    }
                )

                val scrollAction = ActionWithArgs(BrandsByCategoryContinuation(model, value))
                collector.emit(BazaarUiState(title, items, true, action, scrollAction))
            }
        })
    }
}
