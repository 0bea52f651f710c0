/*
 * Adds a product to the basket by passing the model, quantity, position and section to a nullable
 * BasketItemRepository inside viewModelScope. With no repository, the call does nothing.
 */
package bazaar.tech.com.basket.viewmodel

import aa.BasketEventListener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bazaar.tech.com.product.model.ProductModel

import kotlinx.coroutines.launch

import z9.BasketItemRepository

internal class BasketOperationsViewModel(
    private val basketRepository: BasketItemRepository?,
    private val basketEventListener: BasketEventListener,
) : ViewModel() {
    fun addProductToBasket(
        model: ProductModel,
        qty: Int,
        pos: Int,
        section: String?,
    ) {
        viewModelScope.launch {
            // Passes the launched coroutine's own scope, a child of viewModelScope, and three
            // empty strings in fixed positions.
            basketRepository?.addProduct(
                this,
                model,
                qty,
                pos,
                "",
                "",
                "",
                section,
            )
        }
    }
}
