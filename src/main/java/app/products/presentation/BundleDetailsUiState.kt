/*
 * Bundle details screen states: loading, or a loaded bundle together with the basket's total item
 * count.
 */
package app.products.presentation

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

sealed interface BundleDetailsUiState {
    data object Loading : BundleDetailsUiState
    data class Success(val bundleModel: BundleModel, val basketTotalItems: Int) :
        BundleDetailsUiState
}
