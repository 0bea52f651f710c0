/*
 * Declares the product analytics callbacks and a nested helper object that supplies default
 * arguments, because the interface methods declare none. Each helper forwards to the listener it
 * is given and always passes empty strings for the banner title, banner brand and keyword.
 */
package app.analytics4

import app.product.model.ProductModel

interface ProductAnalyticsListener {
    fun onProductAddedToCart(
        quantityInBasket: Int,
        productModel: ProductModel,
        productPosition: Int,
        categoryBannerTitle: String,
        categoryBannerBrand: String,
        keyword: String,
        source: String,
        quickAddButtonState: String,
        isSlabSelected: Boolean,
        searchFilter: String
    )

    fun onBasketScreenVisited(productModel: ProductModel)
    fun onNotifyBackInStockClicked(productModel: ProductModel)
    fun onSubProductClicked(
        productModel: ProductModel,
        categoryId: String,
        productPosition: Int,
        categoryBannerTitle: String,
        categoryBannerBrand: String,
        keyword: String
    )

    object ProductAnalyticsListenerDefaults {
        @JvmStatic
        fun onProductAddedToCartDefaults(
            listener: ProductAnalyticsListener,
            quantityInBasket: Int,
            productModel: ProductModel,
            productPosition: Int = -1,
            source: String,
            quickAddButtonState: String = "",
            isSlabSelected: Boolean = false,
            searchFilter: String = ""
        ) {
            // Example: a call with quantity 2, a model and a source only sends position -1, an
            // empty quick-add state, slab false and an empty search filter.
            listener.onProductAddedToCart(
                quantityInBasket = quantityInBasket,
                productModel = productModel,
                productPosition = productPosition,
                categoryBannerTitle = "",
                categoryBannerBrand = "",
                keyword = "",
                source = source,
                quickAddButtonState = quickAddButtonState,
                isSlabSelected = isSlabSelected,
                searchFilter = searchFilter
            )
        }

        @JvmStatic
        fun onSubProductClickedDefaults(
            listener: ProductAnalyticsListener,
            productModel: ProductModel,
            categoryId: String = "",
            productPosition: Int
        ) {
            // The category id defaults to an empty string, but the caller must give the position.
            listener.onSubProductClicked(
                productModel = productModel,
                categoryId = categoryId,
                productPosition = productPosition,
                categoryBannerTitle = "",
                categoryBannerBrand = "",
                keyword = ""
            )
        }
    }
}
