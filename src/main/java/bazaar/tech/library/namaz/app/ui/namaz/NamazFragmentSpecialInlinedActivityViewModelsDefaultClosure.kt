/*
 * Supplies the host activity's ViewModelStore when invoked. requireActivity throws if the fragment
 * is not attached at that moment.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NamazFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
