/*
 * Turns a parameter string into a flow of category filters by observing products in
 * BrandProductsStore and wrapping that flow in SubCategoryFilterFlow.
 */
package app.brand2

import app.brand.BrandProductsStore

class SubCategoryFilterProvider(
    private val filterService: BrandProductsStore
) : SubCategoryFilterSource {
    override fun getSubCategoryFilters(parameters: String): SubCategoryFilterFlow {
        // The upstream flow is obtained here, but it is not collected until the returned flow is.
        val upstreamFlow = filterService.observeProducts(parameters)
        return SubCategoryFilterFlow(upstreamFlow, this)
    }
}
