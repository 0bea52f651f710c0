/*
 * Implements SearchTracker by building a fresh parameter map for each event and handing it, with a
 * fixed event name, to the injected AnalyticsTracker. ProductListener calls are delegated to a
 * ProductSourceTracker built over the same logger, so both kinds of events go through one tracker.
 */
package app.search.tracking

import app.compose.PropertyMapper
import app.product.model.ProductModel
import app.analytics.AnalyticsParams
import analytics6.AnalyticsTracker
import app.analytics6.ProductListener
import app.analytics6.ProductSource
import app.analytics6.ProductSourceTracker

final class SearchTrackerImpl(
    private val eventLogger: AnalyticsTracker,
) : ProductListener by ProductSourceTracker(eventLogger), SearchTracker {
    /**
     * Created once per tracker and reused by each back-in-stock event to copy product fields into
     * the event map.
     */
    private val productModelMapper = PropertyMapper()

    override fun trackNotifyBackInStockClicked(productModel: ProductModel) {
        val eventParams = hashMapOf<String, Any?>()
        // Product properties are added first, so the fixed source_screen put below overwrites that
        // key if the mapper also wrote it.
        productModelMapper.addProductProperties(eventParams, productModel)
        eventParams.put(
            "source_screen",
            "SEARCH",
        )
        eventLogger.track("notify_back_in_stock_clicked", eventParams)
    }

    override fun trackMicShown() {
        // Events like this one carry only their name, with an empty parameter map.
        val eventParams = hashMapOf<String, Any>()
        eventLogger.track("on_mic_shown", eventParams)
    }

    override fun trackAudioPermissionDenied() {
        val eventParams = hashMapOf<String, Any>()
        eventLogger.track("on_audio_permission_denied", eventParams)
    }

    override fun trackSearchFilterClicked(
        searchCount: Int,
        filter: String?,
    ) {
        // The filter value is passed twice, with two key names, and the returned map must accept
        // the put below.
        val eventParams =
            AnalyticsParams.paramsOf(
                filter,
                "filter",
                "sub_category_filter",
                filter,
            )
        eventParams.put("SearchCount", searchCount)
        eventLogger.track("search_filter_clicked", eventParams)
    }

    override fun trackAudioPermissionGranted() {
        val eventParams = hashMapOf<String, Any>()
        eventLogger.track("on_audio_permission_granted", eventParams)
    }

    override fun trackAudioPermissionBlocked() {
        val eventParams = hashMapOf<String, Any>()
        eventLogger.track("on_audio_permission_blocked", eventParams)
    }

    override fun trackSearchInitiated(
        searchScreen: ProductSource,
        keyword: String,
        searchInitiatedFrom: String?,
        searchSource: String,
        filter: String,
    ) {
        val eventParams = hashMapOf<String, Any>()
        eventParams.apply {
            put("SearchKeyword", keyword)
            // A null origin is sent as an empty string because this map's values are non-null.
            put("SearchInitiatedFrom", searchInitiatedFrom ?: "")
            put("SearchBy", searchSource)
            // The screen is recorded by its name, so renaming a ProductSource value changes the
            // reported string.
            put("source_screen", searchScreen.name)
        }
        eventLogger.track("search_initiated", eventParams)
    }

    override fun trackProductSearchMicClick() {
        val eventParams = hashMapOf<String, Any>()
        eventLogger.track("on_product_search_mic_click", eventParams)
    }

    override fun trackSearchScrolled(filterName: String?) {
        val eventParams =
            AnalyticsParams.paramsOf(
                filterName,
                "filterName",
                "sub_category_filter",
                filterName,
            )

        eventLogger.track("search_scrolled", eventParams)
    }

    override fun trackSearchResultSuccess(
        keyword: String,
        searchCount: Int,
        pageIndex: Int,
        searchSource: String,
        pageSize: Int,
        remoteSourceId: String?,
        filter: String,
        subCategoriesSize: Int,
        outOfStockItems: Int
    ) {
        // Values are nullable here because RemoteSourceId is stored as given, even when null.
        val eventParams = hashMapOf<String, Any?>()
        eventParams.apply {
            put("SearchKeyword", keyword)
            // Reported one-based: pageIndex 0 becomes PageNumber 1, and pageIndex 2 becomes 3.
            put("PageNumber", pageIndex + 1)
            put("SearchCount", searchCount)
            put("SearchBy", searchSource)
            put("RemoteSourceId", remoteSourceId)
            put("PageSize", pageSize)
            put("sub_category_filter", filter)
            put("sub_categories_size", subCategoriesSize)
            put("out_of_stock_items", outOfStockItems)
        }
        eventLogger.track("search_result_success", eventParams)
    }
}
