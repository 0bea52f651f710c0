/*
 * Turns product-list taps into basket updates and event reports. A plain tap is reported and
 * handed to the update listener, while a quick add launches the basket use case in the view
 * model's scope and then reports the add.
 */
package app.products.presentation

import app.base.BaseViewModel
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.BasketItemParams
import app.basket.BundleLookupSource
import app.analytics4.ProductAnalyticsListener
import app.analytics6.ProductListener
import app.product.model.ProductModel
import basket.usecase.ProductUpdateListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ProductsUIViewModel(
    private val addToCartUseCase: AddOrUpdateBasketItemUseCase,
    private val cartRepository: BundleLookupSource,
    private val navigator: ProductUpdateListener,
    private val eventTracker: ProductListener,
    private val analytics: ProductAnalyticsListener,
) : BaseViewModel() {

    fun addToCart(productModel: ProductModel, quantity: Int) {
        // Reports the click with the product's own category id.
        analytics.onSubProductClicked(productModel, productModel.categoryId, quantity)
        navigator.onProductUpdated(productModel)
    }

    fun handleQuickAdd(product: ProductModel, quantity: Int, parentCategoryId: String?) {
        // The basket update runs asynchronously, so handleQuickAdd returns before it finishes.
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            val params = BasketItemParams(
                product = product,
                quantity = quantity,
                source = "QuickAddButton",
                imageUrl = parentCategoryId,
                isTrending = false,
            )

            addToCartUseCase(params)
        }

        // Sent right after the launch, without waiting for the basket update, with position fixed
        // at 0 and the same source tag as the params.
        analytics.onProductAddedToCart(
            quantity = quantity,
            product = product,
            position = 0,
            source = "QuickAddButton",
            query = null,
            isTrending = false,
            bannerId = null
        )
    }
}
