/*
 * Handles product list actions. saveProductModel records a product view and then stores the model
 * asynchronously, while quickAddProduct updates the basket and records the quantity change. The
 * coroutines run in viewModelScope, so pending work is cancelled when the view model is cleared.
 */
package bazaar.tech.com.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.AddOrUpdateBasketItemUseCase
import basket.RemoveBasketUseCase
import bazaar.tech.com.product.model.ProductModel
import com.google.android.gms.internal.measurement.d0_2
import kotlinx.coroutines.launch
import producttracking.ProductEventTracker
import remoteconfig.RemoteConfig
import usecase.SaveProductModelInRepositoryUseCase
import wishlist.WishlistRepository

class ProductsUIViewModel(
    remoteConfig: RemoteConfig,
    private val addOrUpdateBasketItemUseCase: AddOrUpdateBasketItemUseCase,
    private val removeBasketUseCase: RemoveBasketUseCase,
    private val saveProductModelInRepositoryUseCase: SaveProductModelInRepositoryUseCase,
    private val wishlistRepository: WishlistRepository,
    private val analytics: d0_2
) : ViewModel() {

    /**
     * Tracking runs before the launch, so the view is recorded even if the save never finishes.
     */
    fun saveProductModel(productModel: ProductModel, position: Int) {
        val categoryId = productModel.categoryId
        ProductEventTracker.trackProductView(
            analytics,
            productModel,
            categoryId,
            position
        )

        viewModelScope.launch {
            saveProductModelInRepositoryUseCase(productModel)
        }
    }

    companion object {
        /**
         * Being in the companion lets it reach the private use case and analytics of the view
         * model passed in. The tracking call runs without waiting for the basket update.
         */
        fun quickAddProduct(
            viewModel: ProductsUIViewModel,
            product: ProductModel,
            qty: Int,
            screenName: String
        ) {
            viewModel.viewModelScope.launch {
                viewModel.addOrUpdateBasketItemUseCase(
                    product,
                    qty,
                    screenName
                )
            }

            ProductEventTracker.trackQuantityChange(
                viewModel.analytics,
                qty,
                product,
                view = "QuickAddButton"
            )
        }
    }

    /**
     * Evaluated once at construction, and true only when the value matches "percentage_discount"
     * exactly.
     */
    private val isBundleEnabled: Boolean = remoteConfig.discountType == "percentage_discount"

}
