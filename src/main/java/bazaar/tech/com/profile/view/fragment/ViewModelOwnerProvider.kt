/*
 * Returns the provided fragment cast to ViewModelStoreOwner, fetching it from FragmentProvider on
 * every call.
 */
package bazaar.tech.com.profile.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val fragmentProvider: FragmentProvider): () ->
ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider() as ViewModelStoreOwner
    }

}
