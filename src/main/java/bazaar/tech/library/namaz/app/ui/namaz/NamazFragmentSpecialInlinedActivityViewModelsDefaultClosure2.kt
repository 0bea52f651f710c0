/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked. requireActivity
 * throws IllegalStateException if the fragment has no activity at that time.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NamazFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
