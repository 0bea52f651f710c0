/*
 * Abstract fragment base whose subclasses must supply UI setup and action-listener wiring.
 */
package bazaar.tech.library.namaz.app.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun setUI()

    abstract fun setActionListener()
}
