/*
 * Declares product list and detail events, implemented by ProductSourceTracker and delegated to by
 * CompositeCategoryAnalytics.
 */
package app.analytics6

interface ProductListener {
    /**
     * Ids and the keyword default to empty strings when left out, and ProductSourceTracker still
     * sends them as empty values.
     */
    fun onProductScrolled(
        productSource: ProductSource,
        categoryId: String = "",
        brandId: String = "",
        lastIndexScrolled: String,
        searchKeyword: String = ""
    )

    fun onProductPageEmpty(source: ProductSource, brandId: String = "", categoryId: String = "")
    fun onProductPageLoaded(count: Int, productSource: ProductSource)
    fun onProductDetailApiException(errorMessage: String, searchByVariantId: Boolean)
    fun onProductScreenShown(productSource: ProductSource)
}
