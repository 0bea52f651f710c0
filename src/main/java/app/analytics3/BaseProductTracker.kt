/*
 * Base class for product analytics trackers. Each product event that ProductAnalyticsListener
 * requires is passed unchanged to a ProductAnalyticsTracker built on the same AnalyticsTracker.
 * The recommendation carousel events (scroll, view and see-more) are left abstract, so each
 * subclass chooses their event names and parameters and sends them through the analytics property.
 */
package app.analytics3

import app.analytics4.ProductAnalyticsListener
import app.analytics4.ProductAnalyticsTracker
import analytics6.AnalyticsTracker
import app.product.model.ProductModel
import recommendation.RecommendationModel

abstract class BaseProductTracker(
    open val analytics: AnalyticsTracker
) : ProductAnalyticsListener {
    /**
     * Built during construction from the constructor argument, not from the open property, so the
     * delegate keeps that tracker even if a subclass overrides analytics.
     */
    private val delegate = ProductAnalyticsTracker(analytics)

    abstract fun trackCarouselScroll(model: RecommendationModel, scrollType: ScrollType)
    abstract fun trackCarouselView(model: RecommendationModel)
    abstract fun trackSeeMoreClicked(model: RecommendationModel)

    override fun onProductAddedToCart(
        position: Int,
        productModel: ProductModel,
        index: Int,
        categoryBannerTitle: String,
        categoryBannerBrand: String,
        keyword: String,
        source: String,
        quickAddButtonState: String,
        isFromQuickAdd: Boolean,
        searchFilter: String
    ) {
        // Arguments go through in the same order and with no change, so this parameter order must
        // match the delegate's own.
        delegate.onProductAddedToCart(
            position,
            productModel,
            index,
            categoryBannerTitle,
            categoryBannerBrand,
            keyword,
            source,
            quickAddButtonState,
            isFromQuickAdd,
            searchFilter
        )
    }

    override fun onBasketScreenVisited(productModel: ProductModel) {
        delegate.onBasketScreenVisited(productModel)
    }

    override fun onNotifyBackInStockClicked(productModel: ProductModel) {
        delegate.onNotifyBackInStockClicked(productModel)
    }

    override fun onSubProductClicked(
        productModel: ProductModel,
        categoryId: String,
        position: Int,
        categoryBannerTitle: String,
        categoryBannerBrand: String,
        keyword: String
    ) {
        delegate.onSubProductClicked(
            productModel,
            categoryId,
            position,
            categoryBannerTitle,
            categoryBannerBrand,
            keyword
        )
    }
}
