package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forces the lazy owner on first call; every call reads its current store.
 */
class ViewModelStoreOfOwnerAlt(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
