/*
 * Builds and sends product analytics events, one for each callback, from the product model and the
 * call's arguments. Each event map is created fresh and then passed through addProductProperties.
 * That function hands the map to the tracker's single PropertyMapper, which adds the product's own
 * properties in place before the map is sent.
 */
package app.analytics4

import analytics6.AnalyticsTracker
import app.compose.PropertyMapper
import app.product.model.ProductModel
import java.util.HashMap

class ProductAnalyticsTracker(@JvmField val analytics: AnalyticsTracker) : ProductAnalyticsListener {
    /**
     * One mapper per tracker, reused by every event this tracker sends.
     */
    @JvmField
    val propertyMapper = PropertyMapper()

    override fun onProductAddedToCart(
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
    ) {
        // Quantity is sent as a string while position stays an Int, and Content nests the product
        // id with the cart quantity read from the model rather than from the quantityInBasket
        // argument.
        analytics.track(
            "added_to_cart",
            hashMapOf<String, Any?>(
                "CategoryId" to productModel.categoryId,
                "CategoryTitle" to productModel.categoryName,
                "QuantityInBasket" to quantityInBasket.toString(),
                "ProductPosition" to productPosition,
                "BannerTitle" to categoryBannerTitle,
                "Brand" to categoryBannerBrand,
                "SearchKeyword" to keyword,
                "AddToCartSource" to source,
                "QuickAddButtonState" to quickAddButtonState,
                "propertyPageSource" to productModel.productSource.name,
                "is_slab_selected" to isSlabSelected,
                "Content" to mapOf(
                    "id" to productModel.id,
                    "quantity" to productModel.cartQuantity
                ),
                "search_filter" to searchFilter
            ).also { it.addProductProperties(productModel) }
        )
    }

    /**
     * Carries only what the mapper adds, because the map starts empty.
     */
    override fun onBasketScreenVisited(productModel: ProductModel) {
        analytics.track(
            "basket_screen_visited",
            hashMapOf<String, Any?>().also { it.addProductProperties(productModel) }
        )
    }

    override fun onNotifyBackInStockClicked(productModel: ProductModel) {
        analytics.track(
            "notify_back_in_stock_clicked",
            hashMapOf<String, Any?>().also {
                it.addProductProperties(productModel)
                // Set after the mapper runs, so this is the final value under that key.
                it["screen"] = "ProductDetails"
            }
        )
    }

    override fun onSubProductClicked(
        productModel: ProductModel,
        categoryId: String,
        productPosition: Int,
        categoryBannerTitle: String,
        categoryBannerBrand: String,
        keyword: String
    ) {
        // The category id comes from the argument rather than from the model, as it does in the
        // add-to-cart event, and this event has no quantity fields.
        analytics.track(
            "clicked_sub_product",
            hashMapOf<String, Any?>(
                "CategoryId" to categoryId,
                "ProductPosition" to productPosition,
                "BannerTitle" to categoryBannerTitle,
                "Brand" to categoryBannerBrand,
                "SearchKeyword" to keyword,
                "propertyPageSource" to productModel.productSource.name
            ).also { it.addProductProperties(productModel) }
        )
    }

    /**
     * An extension on HashMap, so each event can call it inside also; it changes the receiver in
     * place and returns nothing.
     */
    fun HashMap<String, Any?>.addProductProperties(productModel: ProductModel) {
        propertyMapper.addProductProperties(this, productModel)
    }
}
