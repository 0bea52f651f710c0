/*
 * Pairs one brand with one category under a composite id, carrying both images.
 */
package app.model

data class BrandCategory(
    val brandCategoryCompositeId: String,
    val brandId: String,
    val brandName: String,
    val categoryId: String,
    val categoryName: String,
    val brandImageUrl: String,
    val categoryImageUrl: String,
)
