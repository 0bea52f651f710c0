/*
 * Groups the callback lambdas that a recommendation screen invokes; SuccessState carries one
 * instance of it.
 */
package recommendation.model

import app.analytics3.ScrollType
import app.product.model.ProductModel

data class RecommendationScreenEvents(
    val onShown: () -> Unit,
    val onScrollEvent: (ScrollType) -> Unit,
    val onProductClick: (ProductModel, Int) -> Unit,
    val onSeeMoreClick: () -> Unit
)
