package app.basket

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
    fun observeBasketChanges(): Flow<BasketItemsData>
}
