package shared.brand.local

import app.model.Brand
import app.campaign2.BundleProductsFlowSource
import java.util.ArrayList

interface BrandLocalDataSource {
    fun getBrands(
        brands: ArrayList<Brand>,
    ): List<Brand>

    /** Returns a brand / company with the specified brandId from internal db. */
    fun getBrandById(brandId: String): Brand?

    fun getBrandsQuery(): BundleProductsFlowSource

    /**
     * Query for one brand, for observing a single brand's stored data.
     */
    fun getBrandQuery(brandId: String): BundleProductsFlowSource

    /** Replaces the stored brands with the given list. */
    suspend fun removeAndAddBrands(
        brands: ArrayList<Brand>,
    )
}
