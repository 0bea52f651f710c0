/*
 * A basket refresh result holding the order amount, products and bundles. withProducts keeps the
 * amount and bundles and changes only the product list.
 */
package app.basket.model

import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.basket.domain.model.OrderAmount

data class BasketRefreshData(
    val orderAmount: OrderAmount,
    val products: List<BasketProduct>,
    val bundles: List<BasketBundle>,
) {
    /** The same refresh with its products replaced. */
    fun withProducts(products: List<BasketProduct>) = copy(products = products)
}
