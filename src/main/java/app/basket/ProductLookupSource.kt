package app.basket

import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct

interface ProductLookupSource {
    /**
     * Returns null when no basket product has the given id.
     */
    suspend fun lookupProduct(id: String): BasketProduct?
}
