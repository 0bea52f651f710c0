/*
 * Turns bundle quantity actions from the UI into basket calls, launching each in viewModelScope so
 * it is cancelled along with the view model. changeQuantity works out the new count, sends it to
 * the basket only for a valid change and then reports it to the analytics listener, while
 * removeBundleQuantity removes the bundle by its id.
 */
package app.products.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.BundleAnalyticsListener
import app.basket.AddBasketBundleUseCase
import app.basket.BasketBundleParams
import app.basket.ProductLookupSource
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.launch

class BundleUiViewModel(
    private val updateQuantityUseCase: AddBasketBundleUseCase,
    private val removeBundleUseCase: ProductLookupSource,
    private val quantityListener: BundleAnalyticsListener,
) : ViewModel() {

    fun removeBundleQuantity(bundleModel: BundleModel) {
        viewModelScope.launch {
            removeBundleUseCase.removeBundle(bundleModel.id)
        }
    }

    fun changeQuantity(bundleModel: BundleModel, action: String) {
        // INCREASE is capped at available stock, so a count of 3 with stock 3 stays 3; DECREASE
        // stops at 0; any other action yields -1.
        val newQuantity = when (action) {
            "INCREASE" -> {
                minOf(QuantityUtils.toCount(bundleModel.quantity) + 1, bundleModel.availableStock.toInt())
            }

            "DECREASE" -> {
                maxOf(0, QuantityUtils.toCount(bundleModel.quantity) - 1)
            }

            else -> -1
        }
        // The basket is only updated for a valid change; the listener is notified in every case
        val shouldUpdate = when (action) {
            "INCREASE" -> !bundleModel.isStockedLimitReached
            "DECREASE" -> newQuantity > 0
            else -> false
        }
        // A decrease from 1 gives 0 and sends nothing to the basket.
        if (shouldUpdate) {
            viewModelScope.launch {
                updateQuantityUseCase.addBundle(
                    BasketBundleParams(
                        bundleModel = bundleModel,
                        quantity = newQuantity,
                    )
                )
            }
        }
        // This runs at once, not after the launched update, and receives -1 for an unknown action.
        quantityListener.onBundleAddedToCart(newQuantity, bundleModel)
    }

}
