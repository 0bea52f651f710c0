package app.basket

import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle

interface BundleLookupSource {
    /**
     * Returns null when no basket bundle has the given id.
     */
    suspend fun lookupBundle(id: String): BasketBundle?
}
