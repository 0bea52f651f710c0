/*
 * Declares the single-method contract for refreshing a basket over the network; as a fun interface
 * it can be supplied as a lambda.
 */
package app.basket.repository

import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.flow.Flow

fun interface RefreshBasketRepository {

    fun getBasketRefreshDataFromNetwork(
     products: List<BasketProduct>,
     bundles: List<BasketBundle>
): Flow<RefreshBasketResult>
}
