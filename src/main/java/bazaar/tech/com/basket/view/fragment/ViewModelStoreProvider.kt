/*
 * Hands out the ViewModelStore of a lazily held owner, reading the owner only when invoked, not at
 * construction.
 */
package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Store provider wrapper. */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
