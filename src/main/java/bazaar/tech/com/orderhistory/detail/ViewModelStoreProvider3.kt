package bazaar.tech.com.orderhistory.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store lookup is deferred until invoked.
 */
class ViewModelStoreProvider3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the owner's current store on every call.
        return owner.value.viewModelStore
    }
}
