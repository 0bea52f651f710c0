/*
 * Declares the basket screen's analytics events, one method per click, view or stock problem;
 * extending ProductAnalyticsListener lets one implementation, such as BasketAnalyticsTracker, also
 * receive product-level events.
 */
package basket.analytics

import app.analytics4.ProductAnalyticsListener
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct

interface BasketAnalytics : ProductAnalyticsListener {

    fun trackClickSource(clickSource: String)
    fun trackOrderBillClicked()
    fun trackBasketViewed(data: BasketViewedEventData)
    fun trackBasketItemClicked(position: Int, product: BasketProduct)
    fun trackCartEmpty()
    fun trackBundleItemClicked(position: Int, bundle: BasketBundle)
    fun trackLoginClicked()
    fun trackBillingNavigated()
    fun trackQuantityUnavailable(product: BasketProduct)
    fun trackOutOfStock(product: BasketProduct)
}
