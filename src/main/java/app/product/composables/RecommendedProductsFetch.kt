/*
 * Copies a recommendation request's product ids, source and type into a RecommendationParams
 * value, then stores it as the view model's recommendation state.
 */
package app.product.composables

import app.products.presentation.RecommendationParams
import app.products.presentation.RecommendedProductsViewModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel

// Publishes the request's parameters to the view model.
fun RecommendedProductsFetch(
    viewModel: RecommendedProductsViewModel,
    request: RecommendationRequestModel,
) {
    // Each call replaces the earlier params, and the function is not composable, so the caller
    // decides when it runs.
    viewModel.recommendationState.value = RecommendationParams(
        productsIds = request.productIds,
        productSource = request.productSource,
        recommendationType = request.type
    )
}
