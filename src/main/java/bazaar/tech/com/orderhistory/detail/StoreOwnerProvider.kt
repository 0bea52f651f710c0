/*
 * Exposes the fragment from FragmentProvider as a ViewModelStoreOwner, fetching it again on every
 * call.
 */
package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val provider: FragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
