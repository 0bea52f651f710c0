package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider4(
    private val provider: FragmentProvider4
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the fragment is not a ViewModelStoreOwner.
     */
    override fun invoke() = provider.invoke() as ViewModelStoreOwner
}
