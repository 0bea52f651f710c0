/*
 * Opens address selection from the user's saved addresses, with the ItemFragment as the handler's
 * receiver. It navigates only while the main item screen is current, so calls made from any other
 * destination do nothing.
 */
package bazaar.tech.com.categories.view.fragment

import bazaar.tech.com.R

import kotlin.Unit
import kotlin.jvm.internal.FunctionReference

class HomeNavigateHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val navController = (receiver as ItemFragment).getNavController()
        val currentDestinationId = navController.currentDestination?.id
        if (currentDestinationId == R.id.nav_itemMainFragment) {
            navController.navigate(R.id.nav_selectAddressFromUserAddress)
        }
    }
}
