/*
 * Returns the wrapped fragment itself, acting as an owner producer for view model lookup.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import androidx.fragment.app.Fragment

class NamazFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment)  : () -> Fragment {
    override fun invoke(): Fragment  = fragment
}
