/*
 * Shows a screen of recommended bundles. RecommendationScreen asks its RecommendationViewModel for
 * the recommendations of the given request and observes the view model's UI state. It then draws a
 * top bar with a back button, plus either RecommendationBundles for a Success state or a shimmer
 * placeholder for any other state. Bundle and see-all clicks go back to handlers on the Success
 * state, while product clicks go to the caller's onBulkQuickAdd.
 */
package app.product.composables

import analytics.ScreenSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import model.Product
import org.koin.androidx.compose.koinViewModel
import presentation.RecommendationUiState
import presentation.RecommendationViewModel

/**
 * Only draws and forwards clicks; the viewModel parameter holds the already loaded
 * RecommendationUiState.Success, whose title, bundles and click handlers feed the carousel.
 */
@Composable
public fun RecommendationBundles(
    viewModel: RecommendationUiState.Success,
    onItemClick: (Product) -> Unit,
    modifier: Modifier,
): Unit {
    Column(
        modifier = modifier,
    ) {
        // The two leading nulls are passed as they are, and the carousel's events are tagged with
        // ScreenSource.RECOMMENDATION.
        BundleCarousel(
            null,
            null,
            viewModel.title,
            onItemClick,
            viewModel.bundles,
            ScreenSource.RECOMMENDATION,
            { viewModel.onSeeAllClick() },
            { viewModel.onBundleClick(it) },
        )
    }
}

@Composable
public fun RecommendationScreen(
    recommendationModel: RecommendationRequestModel,
    title: String?,
    viewModel: RecommendationViewModel = koinViewModel(),
    onBulkQuickAdd: (Any?) -> Unit,
): Unit {

    // Load the recommendations of the requested model.
    LaunchedEffect(recommendationModel) {
        // Keyed on the request, so the load runs on entering composition and again only when a
        // request unequal to the previous one arrives; recompositions with the same request don't
        // reload.
        viewModel.getRecommendations(recommendationModel)
    }

    // Uses the NavController of the Android View that hosts this composition; Navigation's
    // findNavController throws if that View has none.
    val navController = LocalView.current.findNavController()

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // when block below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // top bar with the screen title and a back button
            TopAppBar(
                title = {
                    // title of the screen
                    Text(text = title.orEmpty())
                },
                navigationIcon = {
                    // back button
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {},
    ) { padding ->
        // Show the recommended bundles once loaded, a placeholder until then.
        when (val state = uiState) {
            is RecommendationUiState.Success -> RecommendationBundles(
                viewModel = state,
                onItemClick = onBulkQuickAdd,
                modifier = Modifier.padding(padding),
            )

            else -> ShimmerLoading()
        }
    }
}
