/*
 * Carries one brand entry; its click source defaults to the brands screen.
 */
package app.products.presentation

data class BrandItem(
    val id: String,
    val title: String,
    val position: Int = 0,
    val isPromoApplied: Boolean = false,
    val clickSource: String = "SAB_BRANDS_SCREEN"
)
