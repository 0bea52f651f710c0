/*
 * Turns basket screen actions into named events sent through one AnalyticsTracker, building a
 * fresh property map per call. Product-level listener calls are delegated to a
 * ProductAnalyticsTracker built on the same tracker, so both paths report to one sink. Events
 * about a single product share addProductFields so their keys match. No state is kept between
 * calls.
 */
package basket.analytics

import analytics6.AnalyticsTracker
import app.analytics4.ProductAnalyticsListener
import app.analytics4.ProductAnalyticsTracker
import app.dispatch3.AnalyticsParams
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct

/**
 * The delegate is created once, at construction, from the same analytics instance used below.
 */
class BasketAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : BasketAnalytics, ProductAnalyticsListener by ProductAnalyticsTracker(analytics) {

    /**
     * Sends one click_source property built with AnalyticsParams.of instead of a map.
     */
    override fun trackClickSource(clickSource: String) {
        val properties = AnalyticsParams.of(
            key = "click_source",
            value = clickSource
        )
        analytics.track(
            eventName = "on_clicked",
            properties = properties
        )
    }

    /**
     * One click yields two events: a property-less bill event, then a generic button_Clicked whose
     * Type names this button.
     */
    override fun trackOrderBillClicked() {
        val properties = hashMapOf<String, Any?>()
        analytics.track(
            eventName = "bill_daikhain_clicked",
            properties = properties
        )

        val buttonClickedProperties =
            hashMapOf<String, Any?>(
                "Type" to "order_bill_dekhein"
            )

        analytics.track(
            eventName = "button_Clicked",
            properties = buttonClickedProperties
        )
    }

    /**
     * Type, Content_Type and both credit flags are fixed; only totals and BasketData vary. Each
     * product or bundle becomes one plain map, in order, and bundles carry no variantId. An empty
     * basket gives two empty lists, not missing keys.
     */
    override fun trackBasketViewed(data: BasketViewedEventData) {
        val properties = hashMapOf<String, Any?>(
            "Type" to "orderlist",
            "Content_Type" to "BASKET_SCREEN",
            "credit_limit_error" to false,
            "credit_catelog_banner" to false,
            "AmountInBasket" to data.totalAmount,
            "QuantityInBasket" to data.skuCount,
            "BasketData" to mapOf(
                "products" to data.basket.products.map { product ->
                    mapOf(
                        "id" to product.id,
                        "variantId" to product.variantId,
                        "quantity" to product.quantity,
                        "name" to product.title,
                        "discountedPrice" to product.discountedPrice,
                        "actualPrice" to product.actualPrice
                    )
                },
                "bundles" to data.basket.bundles.map { bundle ->
                    mapOf(
                        "id" to bundle.id,
                        "quantity" to bundle.quantity,
                        "name" to bundle.title,
                        "discountedPrice" to bundle.discountedPrice,
                        "actualPrice" to bundle.actualPrice
                    )
                }
            )
        )

        analytics.track(
            eventName = "basket_screen_visited",
            properties = properties
        )
    }

    /**
     * Example: position 2 gives Position=2 plus the nine product keys, ten keys in all.
     */
    override fun trackBasketItemClicked(position: Int, product: BasketProduct) {
        val properties = hashMapOf<String, Any?>(
            "Position" to position
        )
        properties.addProductFields(product)
        analytics.track(
            eventName = "basket_item_clicked",
            properties = properties
        )
    }

    override fun trackCartEmpty() {
        val properties = hashMapOf<String, Any?>()
        analytics.track(
            eventName = "refresh_cart_empty",
            properties = properties
        )
    }

    /**
     * Only the bundle's id and title are sent, not its price or quantity.
     */
    override fun trackBundleItemClicked(position: Int, bundle: BasketBundle) {
        val properties = hashMapOf<String, Any?>(
            "Position" to position,
            "BundleID" to bundle.id,
            "BundleTitle" to bundle.title
        )
        analytics.track(
            eventName = "basket_bundle_item_clicked",
            properties = properties
        )
    }

    /**
     * The page source is fixed to BASKET_SCREEN, matching the Content_Type sent on
     * basket_screen_visited.
     */
    override fun trackLoginClicked() {
        val properties = AnalyticsParams.of(
            key = "propertyPageSource",
            value = "BASKET_SCREEN"
        )
        analytics.track(
            eventName = "login_clicked",
            properties = properties
        )
    }

    override fun trackBillingNavigated() {
        val properties = hashMapOf<String, Any?>()
        analytics.track(
            eventName = "navigated_to_billing_screen",
            properties = properties
        )
    }

    /**
     * Same keys as a basket item click, minus Position.
     */
    override fun trackQuantityUnavailable(product: BasketProduct) {
        val properties = hashMapOf<String, Any?>()
        properties.addProductFields(product)
        analytics.track(
            eventName = "product_quantity_unavailable",
            properties = properties
        )
    }

    /**
     * Same keys as trackQuantityUnavailable; only the event name differs.
     */
    override fun trackOutOfStock(product: BasketProduct) {
        val properties = hashMapOf<String, Any?>()
        properties.addProductFields(product)
        analytics.track(
            eventName = "product_out_of_stock",
            properties = properties
        )
    }

    /**
     * Writes nine fixed keys into the receiver, overwriting any same-named entry.
     */
    private fun HashMap<String, Any?>.addProductFields(product: BasketProduct) {
        this["VariantId"] = product.variantId
        this["ProductId"] = product.id
        this["QuantityInBasket"] = product.quantity
        // Taken from product.quantity again, so it always equals QuantityInBasket.
        this["SelectedQuantity"] = product.quantity
        this["ProductDiscountedPrice"] = product.discountedPrice
        this["ProductOriginalPrice"] = product.actualPrice
        this["ProductTitle"] = product.title
        this["CategoryId"] = product.categoryId
        this["AvailableQuantity"] = product.availableStock
    }
}
