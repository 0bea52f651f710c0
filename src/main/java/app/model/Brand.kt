package app.model

/**
 * Entity representing a brand.
 */
data class Brand(
    val brandId: String,
    val brandName: String,
    val imageUrl: String,
    val isPromoApplied: Long,
)
