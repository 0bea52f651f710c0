package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Lazy owner fetch for the fragment. */
class FragmentOwnerProviderThree(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * The fragment itself is the store owner, so view models live in its own fragment store.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
