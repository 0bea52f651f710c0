/*
 * Builds the success state from the latest bundle and product lists. Both lists are wrapped as
 * recommendation items, and a full model is built for analytics and the origin checks. The
 * returned state carries a model trimmed to at most 16 items, plus quick-add callbacks that launch
 * jobs back in the view model.
 */
package recommendation2

import app.products.presentation.QuickAddActionGeneric
import recommendation.RecommendationModel
import recommendation.RecommendationItem
import recommendation.RecommendationType
import recommendation.model.ImageResource
import recommendation.model.RecommendationPalette
import recommendation.model.RecommendationScreenEvents
import recommendation.model.RecommendationState
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import app.product.model.ProductModel
import app.analytics4.ProductAnalyticsListener.ProductAnalyticsListenerDefaults.onSubProductClickedDefaults

internal class HandleSuccessCoroutine(
    private val viewModel: RecommendationViewModel,
    private val request: RecommendationRequestModel,
    private val title: String
) {
    /**
     * Bundles always come before products in items, so the order matters for take below.
     */
    suspend operator fun invoke(
        products: List<BundleModel>,
        cartItems: List<ProductModel>,
    ): RecommendationState {
        val bundleItems = products.map { RecommendationItem.BundleItem(it) }
        val productItems = cartItems.map { RecommendationItem.ProductItem(it) }
        // items is the full list; model and every tracking callback use it uncut, and only the
        // returned state's model is trimmed.
        val items = bundleItems + productItems
        val model =
            RecommendationModel(request.type, items, request.productSource, title)
        val eventListener = viewModel.eventListener
        // The first two callbacks both send INCREASE and the third sends DECREASE; each only
        // launches a job in the view model and returns at once.
        val bundleActions = QuickAddActionGeneric<BundleModel>(
            { viewModel.addOrUpdateBundle("INCREASE", it) },
            { viewModel.addOrUpdateBundle("INCREASE", it) },
            { viewModel.addOrUpdateBundle("DECREASE", it) },
        )
        // This is true only when the remote label equals exactly "percentage_discount"; any other
        // label gives false.
        val percentageDiscount =
            viewModel.remoteConfig.getLabel() == "percentage_discount"
        // These are lambdas, so tracking runs only when the screen invokes them, not while this
        // state is built.
        val screenEvents = RecommendationScreenEvents(
            { eventListener.trackCarouselView(model) },
            { eventListener.trackCarouselScroll(model, it) },
            { product, position -> onSubProductClickedDefaults(eventListener, product, productPosition = position) },
            { eventListener.trackSeeMoreClicked(model) },
        )
        // True for 16 items or more; with 15 items it is false.
        val isMoreOnSale = items.size > 15
        // Read from the full model, not the trimmed one; in the palette this value and its
        // negation fill the first two flags.
        val isMadeInPakistan = model.isMadeInPakistan()
        // Same pattern as bundleActions, but routed through handleQuickAdd for single products.
        val productActions = QuickAddActionGeneric<ProductModel>(
            { viewModel.handleQuickAdd("INCREASE", it) },
            { viewModel.handleQuickAdd("INCREASE", it) },
            { viewModel.handleQuickAdd("DECREASE", it) },
        )

        // take(16) keeps the first 16 items; with 20 items the last 4 are dropped.
        return RecommendationState.SuccessState(
            RecommendationModel(
                request.type,
                items.take(16),
                request.productSource,
                title
            ),
            productActions,
            percentageDiscount,
            screenEvents,
            isMoreOnSale,
            RecommendationPalette(
                model.isMadeInPakistan(),
                !isMadeInPakistan,
                when (model.isMadeInPakistan()) {
                    // Any result other than true selects NONE, while the last palette flag depends
                    // on the request type rather than the items.
                    true -> ImageResource.MADE_IN_PAKISTAN
                    else -> ImageResource.NONE
                },
                request.type == RecommendationType.MADE_IN_PAKISTAN,
            ),
            bundleActions,
        )
    }
}
