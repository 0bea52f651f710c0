package app.basket

import Nq.k0_2
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import kotlinx.coroutines.flow.Flow

/**
 * Raw data source for basket items.
 */
interface BasketItemsRepository {
    /**
     * Takes Unit as its parameter, so callers pass Unit explicitly.
     */
    fun observeBasketItems(params: Unit): Flow<BasketItemsData>
    /**
     * Returns the k0_2 type as declared, not a Flow.
     */
    fun observeBasketChanges(): k0_2
}
