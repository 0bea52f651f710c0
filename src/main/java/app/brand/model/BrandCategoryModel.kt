/*
 * Holds one brand paired with one category, with both names and the brand's image URL,
 * serializable with kotlinx.serialization.
 */
package app.brand.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandCategoryModel(
    val brandId: String,
    val categoryId: String,
    val categoryName: String,
    val brandName: String,
    val brandImageUrl: String,
)
