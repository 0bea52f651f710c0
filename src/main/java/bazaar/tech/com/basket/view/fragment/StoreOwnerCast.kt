package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Return the fragment as a store owner. */
class StoreOwnerCast(private val ownerProvider: FragmentOwnerProvider) :
    () -> ViewModelStoreOwner {
    /**
     * Delegates each call to the provider, so it returns the same fragment every time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
