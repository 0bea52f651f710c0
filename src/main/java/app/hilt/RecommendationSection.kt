package app.hilt

import F0.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bundle.ui.RecommendationScreen
import theme.AppDimens
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import product.ProductSource
import recommendation.RecommendationType

/**
 * A composable that renders a single recommendation section for the basket screen.
 */
@Composable
fun RecommendationSection(section: RecommendationType, source: ProductSource) {
    // Horizontal and top padding come from shared dimensions; no bottom padding is applied, so
    // stacked sections sit flush below.
    Box(
        modifier = Modifier.padding(
            start = AppDimens.horizontalPadding,
            top = AppDimens.topPadding,
            end = AppDimens.horizontalPadding,
        ),
        contentAlignment = b_2.a_2.a,
    ) {
        // Each section makes its own request built from the recommendation type and product
        // source.
        RecommendationScreen(RecommendationRequestModel(section, source))
    }
}
