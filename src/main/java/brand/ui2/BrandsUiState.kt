/*
 * Holds the brand response list, whether a brand filter is applied, and the filtering callback.
 */
package brand.ui2

import app.bundle2.BundleUpdateLambda

internal data class BrandsUiState(
    val brands: ArrayList<BrandTypeData.Response.Brand>,
    val isBrandFilterApplied: Boolean,
    val onBrandsFilter: BundleUpdateLambda,
)
