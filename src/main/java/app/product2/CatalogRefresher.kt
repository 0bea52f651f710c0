package app.product2

import app.di2.AppComponent

/**
 * Refreshes the product store when [onRefresh] is called.
 */
class CatalogRefresher(
    private val service: AppComponent
) : RefreshListener {

    /**
     * Clears the stored product attributes (what `ProductAction` kind 0 does), in one transaction.
     */
    override fun onRefresh() {
        service.transaction { service.productAttributeQueries.deleteAll() }
    }
}
