package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Lazy owner fetch for the fragment. */
class FragmentOwnerProviderTwo(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The fragment itself is the store owner, so view models live in its own store.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
