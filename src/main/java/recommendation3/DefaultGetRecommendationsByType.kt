/*
 * Fetches recommendations of a given type and page from a remote source and turns each emitted
 * result into a RecommendationsResult. Errors pass through with their exception. On success, the
 * recommended ids are resolved to product models through the product repository. They are then
 * wrapped with the response's bundles and the next offset from its metadata.
 */
package recommendation3

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import app.analytics6.ProductSource
import app.recommendation.RecommendationRepository
import app.recommendation.RecommendationResult
import basket.usecase.ProductRepository
import recommendation.RecommendationType

class DefaultGetRecommendationsByType(
    private val remoteSource: RecommendationRepository,
    private val productMapper: ProductRepository,
): OrderRepository {

    override fun getRecommendations(
        type: RecommendationType,
        productIds: List<String>,
        productSource: ProductSource,
        page: Int,
    ): Flow<RecommendationsResult> {
        // Each remote emission is mapped on its own, so the returned flow emits one result per
        // remote emission.
        return remoteSource
            .getRecommendedProductsByTypeAndPage(type, productIds, page)
            .map { value ->
                when (value) {
                    is RecommendationResult.Error -> {
                        RecommendationsResult.Error(value.exception)
                    }

                    is RecommendationResult.Success -> {
                        val ids = value
                            .data
                            .recommendedProducts
                        // Resolves the recommended ids to product models, passing productSource as
                        // the parent hierarchy and no filter.
                        val products = productMapper.fetchProductIds(
                            parentHierarchy = productSource,
                            productIds = ids,
                            filter = null,
                        )
                        // Bundles are copied unchanged from the response, and nextOffset stays
                        // null whenever the metadata offset is null.
                        RecommendationsResult.Success(
                            data = RecommendedProducts(
                                products = products,
                                bundles = value.data.bundles,
                                nextOffset = value.data.meta.offset
                            )
                        )
                    }
                }
            }
    }
}
