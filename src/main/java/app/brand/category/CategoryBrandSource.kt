/*
 * Declares how to get a BrandFlow from a category id and an optional search query.
 */
package app.brand.category

import app.brand.BrandFlow

interface CategoryBrandSource {
    fun brandsByCategory(categoryId: String, searchQuery: String?): BrandFlow
}
