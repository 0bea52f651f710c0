/*
 * Input for the basket-viewed event: string totals plus basket items.
 */
package basket.analytics

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData

data class BasketViewedEventData(
    val totalAmount: String,
    val skuCount: String,
    val basket: BasketItemsData,
)
