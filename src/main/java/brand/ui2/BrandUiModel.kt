/*
 * Bundles a brand section's header, rows, and view, click and scroll callbacks. The view callback
 * defaults to an empty lambda.
 */
package brand.ui2

import app.network.Action

data class BrandUiModel(
    val header: BrandHeaderModel = BrandHeaderModel(),
    val brands: List<BrandItemUiModel> = emptyList(),
    val onViewed: Action = Action({}),
    val onBrandClicked: OnBrandClicked = OnBrandClicked(),
    val onScrolled: OnScrolled = OnScrolled()
)
