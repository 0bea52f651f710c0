/*
 * Intents for brand navigation; LoadBrands names the brand to show first.
 */
package brand.presentation

sealed class BrandNavigationIntent {
    data class LoadBrands(val firstBrandId: String) : BrandNavigationIntent()
}
