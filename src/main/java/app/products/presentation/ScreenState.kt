/*
 * Models a screen as loading, which prints as Loading, or as success with products, brand UI
 * state, a title, bundles and the sort filter model.
 */
package app.products.presentation

import app.session2.SortByFilterUiModel
import brand.ui2.BrandsUiState
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

sealed interface ScreenState {
    data object LoadingScreenState : ScreenState {
        override fun toString() = "Loading"
    }

    data class ScreenSuccessState(
        val products: AddressFlow,
        val brandsUiState: BrandsUiState,
        val title: String,
        val bundles: List<BundleModel>,
        val sortByFilterUiModel: SortByFilterUiModel,
    ) : ScreenState
}
