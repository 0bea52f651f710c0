package shared.brand.local

import app.model.BrandCategory
import java.util.ArrayList

/**
 * Cache of product categories, keyed by brand ID.
 */
interface BrandCategoryLocalDataSource {
    /** Returns the categories stored for the given brand ID. */
    fun getByBrandId(brandId: String): BrandCategoryQueryFlow

    /** Add a brand / company's given list of product categories to cache database. */
    fun add(categories: ArrayList<BrandCategory>)
}
