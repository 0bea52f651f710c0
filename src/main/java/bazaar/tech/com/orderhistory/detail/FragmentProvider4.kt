package bazaar.tech.com.orderhistory.detail

import androidx.fragment.app.Fragment

/**
 * Returns the same wrapped fragment each time.
 */
class FragmentProvider4(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
