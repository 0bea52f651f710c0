/*
 * Returns the fragment from SecondFragmentProvider, typed as a view model store owner.
 */
package bazaar.tech.com.categories.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SecondOwnerProvider(private val ownerProducer: SecondFragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
