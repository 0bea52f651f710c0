package app.hilt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bundle.ui.RecommendationScreen
import theme.AppDimens
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import app.analytics6.ProductSource
import recommendation.RecommendationType
import basket.ui.BasketAction
import basket.viewmodel.CartSummaryViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * A composable that renders a single recommendation section for the basket screen.
 */
@Composable
fun RecommendationSection(section: RecommendationType, source: ProductSource, productIds: List<String> = emptyList()) {
    // The basket fragment's own view model (same owner): item clicks go through its navigation
    // events, which the renderer turns into destinations.
    val viewModel: CartSummaryViewModel = koinViewModel()
    // Horizontal and top padding come from shared dimensions; no bottom padding is applied, so
    // stacked sections sit flush below.
    Box(
        modifier = Modifier.padding(
            start = AppDimens.horizontalPadding,
            top = AppDimens.topPadding,
            end = AppDimens.horizontalPadding,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each section makes its own request built from the recommendation type and product
        // source.
        RecommendationScreen(
            RecommendationRequestModel(section, source, productIds),
            // The basket's destinations (BasketAction) have no product list.
            goToProductList = {},
            goToProductDetail = { viewModel.openProduct(it) },
            goToBundleDetail = { viewModel.openBundle(it) },
            onQuickAddBulk = { viewModel.trackNavigation(it.variantId, false, BasketAction.DisplayBulkAddBottomSheet) },
        )
    }
}
