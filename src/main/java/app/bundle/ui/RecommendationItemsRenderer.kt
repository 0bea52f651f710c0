/*
 * Renders one cell of the recommendation carousel. Given a lazy-row index, it looks up the item,
 * draws a BundleCard or a ProductCard, and wires taps to the navigation callbacks passed in.
 * Quick-add actions come from the shared success state, and a product tap also reports a click
 * event before it navigates.
 */
package app.bundle.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.product.model.ProductModel
import recommendation.RecommendationItem
import recommendation.model.RecommendationScreenEvents
import recommendation.model.RecommendationState

class RecommendationItemsRenderer(
    private val items: List<RecommendationItem>,
    private val successState: RecommendationState.SuccessState,
    private val productViewPalette: ProductViewPalette,
    private val goToBundleDetail: (BundleModel) -> Unit,
    private val onQuickAddBulk: (ProductModel) -> Unit,
    private val events: RecommendationScreenEvents,
    private val goToProductDetail: (ProductModel) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // items[index] throws for an index outside the list, so the row's item count must match
        // items.size.
        when (val item: RecommendationItem = items[index]) {
            is RecommendationItem.BundleItem -> {
                BundleCard(
                    bundle = item.bundle,
                    quickAddAction = successState.quickAddBundleAction,
                    palette = productViewPalette,
                    onClick = { bundle ->
                        goToBundleDetail.invoke(
                            bundle
                        )
                    }
                )
            }
            is RecommendationItem.ProductItem -> {
                // A product tap reports the click with a 1-based position (index 0 is sent as 1)
                // before it navigates to product detail.
                ProductCard(
                    product = item.product,
                    quickAddAction = successState.quickAddAction,
                    padding = productViewPalette,
                    onQuickAddBulk = onQuickAddBulk,
                    onClick = {
                        events.onProductClick(item.product, index + 1)
                        goToProductDetail.invoke(it)
                    },
                )
            }
        }
    }
}
