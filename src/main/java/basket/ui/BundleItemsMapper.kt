/*
 * Maps basket data to row states; BasketItemsMapper returns product rows as well as bundle rows.
 */
package basket.ui

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData

interface BundleItemsMapper {
    fun mapBundles(basketItemsData: BasketItemsData): List<BasketItemUiState>
}
