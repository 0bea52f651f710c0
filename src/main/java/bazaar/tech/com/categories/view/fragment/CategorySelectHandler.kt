/*
 * Opens the subcategory screen for a tapped category, with the ItemFragment as the handler's
 * receiver. It navigates only while the main item screen is the current destination, so a tap
 * arriving after that screen is left does not stack another subcategory screen.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Bundle

import app.product.ProductSource

import bazaar.tech.com.R

import kotlin.Unit
import kotlin.jvm.internal.FunctionReference

class CategorySelectHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (String, String) -> Unit {
    override fun invoke(id: String, title: String) {
        val navController = (receiver as ItemFragment).getNavController()
        val currentDestinationId = navController.currentDestination?.id
        if (currentDestinationId == R.id.nav_itemMainFragment) {
            navController.navigate(
                R.id.nav_itemSubCategory,
                Bundle().also {
                    it.putString("category_id", id)
                    it.putString("category_title", title)
                    // The toolbar title is null when the fragment has no context. The
                    // product-source value marks the listing as reached from a category.
                    it.putString("toolbar_title", (receiver as ItemFragment).context?.getString(R.string.item_fragment_lbl))
                    it.putLong("product-source", ProductSource.CATEGORY.value)
                },
            )
        }
    }
}
