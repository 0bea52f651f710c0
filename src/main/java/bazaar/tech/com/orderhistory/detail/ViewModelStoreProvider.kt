/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing the Lazy on the first
 * call.
 */
package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
