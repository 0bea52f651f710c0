package bazaar.tech.com.categories.view.fragment

import android.os.Bundle

import bazaar.tech.com.R

import kotlin.Unit
import kotlin.jvm.internal.FunctionReference

class BrandSelectHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (String, String) -> Any? {
    override fun invoke(id: String, title: String) {
        val navController = (receiver as ItemFragment).navController
        val currentDestinationId = navController.currentDestination?.id
        // Navigates only from the home screen, so a repeated tap after leaving it does not
        // push a second brand's products screen.
        if (currentDestinationId == R.id.categoriesFragment) {
            navController.navigate(
                R.id.brandProductsFragment,
                Bundle().also {
                    it.putString("brand_id", id)
                    it.putString("brand_title", title)
                },
            )
        }
    }
}
