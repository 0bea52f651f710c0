package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider3(
    private val provider: FragmentProvider3
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the fragment is not a ViewModelStoreOwner.
     */
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
