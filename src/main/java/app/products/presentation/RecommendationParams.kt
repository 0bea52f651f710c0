/*
 * Input for one recommendation request: product ids, the source and the recommendation type.
 */
package app.products.presentation

import recommendation.RecommendationType
import tracking.ProductSource

data class RecommendationParams(
  val productsIds: List<String>,
  val productSource: ProductSource,
  val recommendationType: RecommendationType,
)
