/*
 * Loading, success and empty states of a product list; the two objects print as Loading and Empty,
 * and success holds a mutable ArrayList.
 */
package app.products.presentation

import app.product.model.ProductModel

internal sealed interface ProductsState2 {
    data object LoadingProductsState : ProductsState2 {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Success(val products: ArrayList<ProductModel>) :
        ProductsState2

    data object EmptyProductsState : ProductsState2 {
        override fun toString(): String {
            return "Empty"
        }
    }

}
