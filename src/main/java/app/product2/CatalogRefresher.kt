package app.product2

import app.di2.AppComponent

/**
 * Refreshes the product store when [onRefresh] is called.
 */
class CatalogRefresher(
    private val service: AppComponent
) : RefreshListener {

    /**
     * Dispatches `ProductAction.initProductScreen` to the product store.
     */
    override fun onRefresh() {
        // Passes this refresher into the init action and bypasses the dispatch queue, so a refresh
        // acts straight away.
        service.productStore().dispatch(
            ProductAction.initProductScreen(this),
            useQueue = false
        )
    }
}
