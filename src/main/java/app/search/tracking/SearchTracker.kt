/*
 * Declares the search analytics events a screen can report: voice input and audio permission
 * outcomes, filter clicks, scrolling, search start, result pages and back-in-stock taps. Extending
 * ProductListener lets one tracker instance also receive product events.
 */
package app.search.tracking

import app.product.model.ProductModel
import app.analytics6.ProductListener
import app.analytics6.ProductSource

interface SearchTracker : ProductListener {
    fun trackMicShown()
    fun trackAudioPermissionDenied()
    fun trackSearchFilterClicked(
        searchCount: Int,
        filter: String?,
    )

    fun trackAudioPermissionGranted()
    fun trackAudioPermissionBlocked()
    fun trackSearchInitiated(
        searchScreen: ProductSource,
        keyword: String,
        searchInitiatedFrom: String?,
        searchSource: String,
        filter: String,
    )

    fun trackProductSearchMicClick()
    fun trackSearchScrolled(filterName: String?)
    /**
     * Callers pass the page index as they hold it, and the implementation does any renumbering.
     */
    fun trackSearchResultSuccess(
        keyword: String,
        searchCount: Int,
        pageIndex: Int,
        searchSource: String,
        pageSize: Int,
        remoteSourceId: String?,
        filter: String,
        subCategoriesSize: Int,
        outOfStockItems: Int,
    )

    fun trackNotifyBackInStockClicked(productModel: ProductModel)
}
