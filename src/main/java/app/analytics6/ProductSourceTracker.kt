/*
 * Turns each product event into one track call on the injected AnalyticsTracker, building a new
 * parameter map per call and keeping no state. ProductSource is sent by its enum name, for example
 * SEARCH, rather than by its numeric value. Keys mix PascalCase and snake_case, such as CategoryId
 * beside brand_id, so queries must use the exact key each event sends.
 */
package app.analytics6

import analytics6.AnalyticsTracker

class ProductSourceTracker(private val analytics: AnalyticsTracker) : ProductListener {

    override fun onProductScrolled(
        productSource: ProductSource,
        categoryId: String,
        brandId: String,
        lastIndexScrolled: String,
        searchKeyword: String
    ) {
        val params = hashMapOf<String, Any>().apply {
            put("ProductSource", productSource.name)
            put("CategoryId", categoryId)
            put("brand_id", brandId)
            put("SearchKeyword", searchKeyword)
            // lastIndexScrolled is already a String, so it is sent as text rather than as a
            // number.
            put("last_index_scrolled", lastIndexScrolled)
        }
        analytics.track("on_product_scrolled", params)
    }

    override fun onProductPageEmpty(source: ProductSource, brandId: String, categoryId: String) {
        val params = hashMapOf<String, Any>().apply {
            put("ProductSource", source.name)
            put("brand_id", brandId)
            put("CategoryId", categoryId)
        }
        analytics.track("product_page_empty", params)
    }

    override fun onProductPageLoaded(count: Int, productSource: ProductSource) {
        val params = hashMapOf<String, Any>().apply {
            put("count", count)
            put("ProductSource", productSource.name)
        }
        analytics.track("product_page_loaded", params)
    }

    override fun onProductDetailApiException(errorMessage: String, searchByVariantId: Boolean) {
        // This map is typed to allow null values, unlike the other maps here, although both of its
        // entries are non-null.
        val params = hashMapOf<String, Any?>("ErrorMessage" to errorMessage)
        params["searchByVariantId"] = searchByVariantId
        analytics.track("product_detail_api_exception", params)
    }

    override fun onProductScreenShown(productSource: ProductSource) {
        val params = hashMapOf<String, Any>().apply {
            put("ProductSource", productSource.name)
        }
        analytics.track("product_screen_shown", params)
    }
}
