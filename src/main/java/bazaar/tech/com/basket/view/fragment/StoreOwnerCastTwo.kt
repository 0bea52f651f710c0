package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Return the fragment as a store owner. */
class StoreOwnerCastTwo(private val ownerProvider: FragmentOwnerProviderTwo) :
    () -> ViewModelStoreOwner {
    /**
     * Delegates each call to the provider, so it returns the same fragment every time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
