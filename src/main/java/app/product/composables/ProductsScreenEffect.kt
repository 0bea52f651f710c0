package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import presentation.ProductListViewModel

/**
 * Sends the bundle count and the range to the range filter only when the range changes.
 */
@Composable
internal fun ProductsScreenEffect(
    viewModel: ProductListViewModel,
    bundleItems: List<BundleModel>,
    range: String? = null,
) {
    // Pass the number of bundles and the current range to the ViewModel whenever the range changes.
    LaunchedEffect(
        key1 = range,
    ) {
        // Uses the bundle count captured when the range last changed; if only the list changes,
        // the effect does not run again.
        viewModel.rangeFilter.onRangeChanged(bundleItems.size, range)
    }
}
