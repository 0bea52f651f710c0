/*
 * Common abstract base that all business-card screens extend.
 */
package bazaar.tech.library.businesscards

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
