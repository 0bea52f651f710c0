/*
 * Models a recommendation section's states as a sealed hierarchy, so a when over them can be
 * exhaustive; the loading, empty and error states carry no data.
 */
package recommendation.model

import app.product.model.ProductModel
import app.products.presentation.QuickAddActionGeneric
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import recommendation.RecommendationModel

sealed class RecommendationState {
    data object LoadingState : RecommendationState()
    data object EmptyState : RecommendationState()
    data object ErrorState : RecommendationState()
    /**
     * The only state with content: it holds the model, quick-add actions for products and bundles,
     * display flags, the palette and the callbacks.
     */
    data class SuccessState(
        val data: RecommendationModel,
        val quickAddAction: QuickAddActionGeneric<ProductModel>,
        val isPercentDiscountShown: Boolean,
        val recommendationScreenEvents: RecommendationScreenEvents,
        val isSeeMoreEnable: Boolean,
        val palette: RecommendationPalette,
        val quickAddBundleAction: QuickAddActionGeneric<BundleModel>
    ) : RecommendationState()
}
