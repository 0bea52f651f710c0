/*
 * Resolves the lazy owner when first invoked and returns that owner's viewModelStore on each call.
 */
package bazaar.tech.com.profile.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>): () ->
ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }

}
