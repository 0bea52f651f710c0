/*
 * Shows a recommendation section and turns its taps into in-app navigation through deep links.
 * RecommendationLoader gets one handler each for product, brand and category taps, all navigating
 * with the hosting view's NavController, plus a handler that stores the chosen VariantState.
 * VariantScreen reads that same state, so a variant choice made in the loader drives the bottom
 * sheet rendered below it.
 */
package app.bundle.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel

@Composable
fun RecommendationSection(requestModel: RecommendationRequestModel, modifier: Modifier = Modifier) {
    // Looks up the NavController from the hosting view; this throws if that view has no
    // NavController attached.
    val navController = LocalView.current.findNavController()
    // Remembered so the selection survives recomposition; the loader callback writes it and
    // VariantScreen reads it.
    val variantState = remember { mutableStateOf(VariantState()) }
    // SKU values are placed into the deep link as given; brand and category values are encoded.
    RecommendationLoader(
        requestModel,
        { sku: String ->
            navController.navigate(
                Uri.parse("shopapp://app.example/v1.0/productDetail/${sku}")
            )
        },
        { brand: String ->
            navController.navigate(Uri.parse("shopapp://app.example/v1.0/brand/${Uri.encode(brand)}"))
        },
        { category: String ->
            navController.navigate(Uri.parse("shopapp://app.example/v1.0/category/${Uri.encode(category)}"))
        },
        { state: VariantState -> variantState.value = state },
        modifier,
        null,
    )

    // Receives the state object itself, not its value, so a later write from the loader recomposes
    // the sheet.
    VariantScreen(variantState = variantState)
}
