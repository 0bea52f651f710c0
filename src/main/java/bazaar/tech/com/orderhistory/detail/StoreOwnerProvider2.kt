/*
 * Exposes the fragment from FragmentProvider2 as a ViewModelStoreOwner, fetching it again on every
 * call.
 */
package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider2(
    private val provider: FragmentProvider2
) : () -> ViewModelStoreOwner {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
