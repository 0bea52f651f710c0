/*
 * Product ids, recommendation kind and analytics source for one recommendation carousel.
 */
package basket.ui

import app.analytics6.ProductSource
import recommendation.RecommendationType

data class RecommendationCarousalUIState(
    val productIds: ArrayList<String>,
    val type: RecommendationType,
    val productSource: ProductSource,
)
