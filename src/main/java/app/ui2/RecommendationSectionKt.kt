/*
 * Embeds the recommendation screen in a Box that carries the caller's modifier. The screen's
 * request is built from the type, the source and the optional product ids.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import product.ProductSource
import recommendation.RecommendationType
import screens.RecommendationScreen

@Composable
fun RecommendationSection(
    modifier: Modifier = Modifier,
    recommendationType: RecommendationType,
    productSource: ProductSource,
    productIds: List<String>?
) {
    Box(modifier = modifier) {
        // The inner screen gets a plain Modifier, so its size and padding come only from the
        // surrounding Box. A null productIds is passed through unchanged.
        RecommendationScreen(
            RecommendationRequestModel(recommendationType, productSource, productIds),
            Modifier
        )
    }
}
