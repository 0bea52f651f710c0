package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment given at construction, never a new one.
 */
class FragmentSupplierAlt(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
