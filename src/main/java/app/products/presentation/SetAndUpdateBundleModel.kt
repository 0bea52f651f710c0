/*
 * Turns the latest stock, basket quantity and basket item count into a Success state for the
 * bundle it was built with.
 */
package app.products.presentation

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

class SetAndUpdateBundleModel(private val bundleModel: BundleModel) {
    operator fun invoke(
        availableStock: Long,
        bundleQuantity: Int,
        basketTotalItems: Int
    ): BundleDetailsUiState.Success {
        println("Beneath combine: $availableStock, $bundleQuantity, $basketTotalItems")
        // copy replaces only stock and quantity, and every other bundle field keeps its value.
        val updatedBundleModel = bundleModel.copy(
            availableStock = availableStock,
            quantity = bundleQuantity
        )
        println("updatedBundleModel: $updatedBundleModel")
        return BundleDetailsUiState.Success(
            bundleModel = updatedBundleModel,
            basketTotalItems = basketTotalItems
        )
    }
}
