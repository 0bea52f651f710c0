/*
 * Turns each brand list from the source into a navigation state: Empty for an empty list,
 * otherwise Success with the requested brand first. Each item click is reported through the view
 * model's analytics with position, id and name. The flow is cold, so every collect subscribes to
 * the source anew.
 */
package brand.presentation

import app.brand.model.BrandModel
import brand.mapper.mapToItems
import brand.ui2.AllBrandListUiModel
import brand.ui2.OnBrandClicked
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandNavigationFlow(
    private val source: Flow<List<BrandModel>>,
    private val brandId: String,
    private val viewModel: BrandNavigationViewModel2
) : Flow<BrandNavigationUiState> {
    override suspend fun collect(collector: FlowCollector<BrandNavigationUiState>) {
        // If no brand matches brandId in a non-empty list, the list keeps its order.
        source.collect { list ->
            collector.emit(
                if (list.isEmpty()) BrandNavigationUiState.Empty
                else {
                    // The brand with the given id is moved to the front of the list
                    val specificBrand = list.firstOrNull { it.brandId == brandId } ?: list.first()
                    // The chosen brand is the same instance as the element in the list, so
                    // distinct drops the second copy: [A, B, C] with id B becomes [B, A, B, C],
                    // then [B, A, C].
                    val reorderedBrands = listOf(specificBrand).plus(list).distinct()
                    BrandNavigationUiState.Success(
                        allBrandListUiModel = AllBrandListUiModel(
                            brandsList = reorderedBrands.mapToItems(),
                            onBrandItemClick = OnBrandClicked { params ->
                                viewModel.analytics.trackBrandNavigation(
                                    position = params.position,
                                    brandId = params.brand.id,
                                    brandName = params.brand.name
                                )
                            }
                        )
                    )
                }
            )
        }
    }
}
