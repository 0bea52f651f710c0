/*
 * Turns a flow of brand lists into a flow of BrandState by wrapping each downstream collector in
 * BrandUiStateCollector. Each upstream list produces exactly one state. An empty list becomes
 * EmptyState, and any other list becomes a SuccessState whose UI callbacks all report back through
 * viewModel.updateQuery.
 */
package brand.presentation

import app.brand.model.BrandModel
import brand.state.BrandState
import brand.ui2.BrandHeaderModel
import brand.ui2.BrandUiModel
import brand.ui2.OnBrandClicked
import brand.ui2.OnScrolled
import brand.mapper.mapToItems
import app.network.Action
import app.network.ActionWithArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class BrandUiStateFlow(private val upstream: Flow<List<BrandModel>>, private val viewModel: BrandViewModel) : Flow<BrandState> {
     override suspend fun collect(collector: FlowCollector<BrandState>) {
         upstream.collect(BrandUiStateCollector(collector, viewModel))
     }

     internal class BrandUiStateCollector(private val downstream: FlowCollector<BrandState>, private val viewModel: BrandViewModel) : FlowCollector<List<BrandModel>> {
         override suspend fun emit(value: List<BrandModel>) {
             downstream.emit(
                 if (value.isEmpty()) {
                     BrandState.EmptyState
                 } else {
                     val brandItems = value.mapToItems()
                     // Each callback passes a different source string. For 12 brands, onViewed
                     // sends "See more12". A click sends the brand id. A scroll ignores distance
                     // and sends the captured item count, such as "12".
                     val uiModel = BrandUiModel(
                         header = BrandHeaderModel(heading = "Popular brands"),
                         brands = brandItems,
                         onViewed = Action { viewModel.updateQuery("See more" + value.size) },
                         onBrandClicked = OnBrandClicked(ActionWithArgs { params -> viewModel.updateQuery(params.brand.id) }),
                         onScrolled = OnScrolled(ActionWithArgs { distance -> viewModel.updateQuery(brandItems.size.toString()) }),
                     )
                     BrandState.SuccessState(uiModel)
                 }
             )
         }
     }
}
