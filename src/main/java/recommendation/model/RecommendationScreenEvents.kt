package recommendation.model

import app.dispatch3.ClickListener

/**
 * Callbacks the recommendation screen invokes for user and visibility events.
 */
data class RecommendationScreenEvents(
    val onShown: ClickListener,
    val onScrollEvent: AddBundleAction,
    val onProductClick: ProductAction,
    val onSeeMoreClick: BundleAction
)
