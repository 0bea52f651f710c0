/*
 * Opens the banner product list from the categories screen when a banner is clicked, passing the
 * banner's id and title along with a product source.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Bundle
import app.analytics6.ProductSource
import bazaar.tech.com.R
import banner.Banner

class BannerClickNavigation(
    private val fragment: ItemFragment,
) : (Banner, Double) -> Unit {
    override fun invoke(
        item: Banner,
        position: Double,
    ) {
        // Clicks that arrive once another destination is current are ignored, which also stops a
        // second tap from navigating again.
        if (fragment.navController.currentDestination?.id == R.id.categoriesFragment) {
            val navController = fragment.navController
            val args =
                Bundle().apply {
                    putLong("product-source", ProductSource.BANNER_BY_NOTIFICATION.value)
                    putString("banner_id", item.id)
                    putString("banner_title", item.title)
                }
            navController.navigate(R.id.productListBannerFragment, args, null)
        }
    }
}
