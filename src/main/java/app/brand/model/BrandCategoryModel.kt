package app.brand.model

/**
 * Flattened brand-to-category record; each pair of IDs appears once per row.
 */
data class BrandCategoryModel(
    val brandId: String,
    val categoryId: String,
    val categoryName: String,
    val brandName: String,
    val brandImageUrl: String,
)
