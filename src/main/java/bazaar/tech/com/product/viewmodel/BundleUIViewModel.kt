/*
 * Changes a bundle's basket quantity by one step and logs the result. The action string decides
 * the new count, and a basket use case may be launched in viewModelScope. The analytics event
 * carries the count worked out here, not the use case's outcome.
 */
package bazaar.tech.com.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.AddOrUpdateBasketBundleUseCase
import basket.RemoveBasketBundleUseCase
import bazaar.tech.com.product.model.BundleModel
import eventtracking.BundleEventTracker
import kotlinx.coroutines.launch
import utils.toIntOrZero

class BundleUIViewModel(
    private val addOrUpdateBasketBundleUseCase: AddOrUpdateBasketBundleUseCase,
    private val removeBasketBundleUseCase: RemoveBasketBundleUseCase,
    private val analytics: BundleEventTracker
) : ViewModel() {

    fun updateBundleQuantity(bundle: BundleModel, action: String) {
        val updatedQuantity = when (action) {
            "INCREASE" -> {
                // The increase is capped at the stock: quantity 3 with availableStock 5 gives 4,
                // but quantity 5 with stock 5 stays at 5.
                val newQty = minOf(
                    bundle.quantity.toIntOrZero() + 1,
                    bundle.availableStock.toInt()
                )

                if (!bundle.isInStock) {
                    viewModelScope.launch {
                        addOrUpdateBasketBundleUseCase(
                            bundle,
                            newQty
                        )
                    }
                }
                newQty
            }

            "DECREASE" -> {
                // The count never goes below zero: quantity 0 gives max(0, -1) = 0.
                val newQty = maxOf(0, bundle.quantity.toIntOrZero() - 1)
                if (newQty > 0) {
                    viewModelScope.launch {
                        removeBasketBundleUseCase(
                            bundle,
                            newQty
                        )
                    }
                }
                newQty
            }

            else -> -1
        }

        val bundleMap = HashMap<String, Any>()

        bundleMap["ProductSource"] = bundle.productSource.name
        bundleMap["BundleID"] = bundle.id
        bundleMap["BundleTitle"] = bundle.title
        bundleMap["CategoryTitle"] = bundle.products[0].orderSkuCap
        // An unrecognised action arrives here as -1 and is logged as the string "-1".
        bundleMap["BundleQuantityInBasket"] = updatedQuantity.toString()

        analytics.eventLogger.logEvent("bundle_added_to_cart", bundleMap)
    }
}
