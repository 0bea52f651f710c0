/*
 * Click action whose behaviour depends on caseIndex. Case 0 logs a back click and pops the back
 * stack. Any other value passes a captured string to a captured callback. Both captured values are
 * stored untyped and cast only when invoked, so each caller must supply the pair that matches its
 * case.
 */
package airtime.loadbalance.screen

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class NavigateOrCallbackAction(
    private val caseIndex: Int,
    private val capturedReceiver: Any,
    private val capturedParameter: Any
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Navigate Back with Analytics
                val navController = capturedParameter as NavController
                // A missing destination or route becomes an empty string, so tracking always gets
                // a value before popBackStack runs.
                val currentRoute = navController.currentDestination?.route.orEmpty()
                (capturedReceiver as AirtimeSharedViewModel).trackBackClicked(currentRoute)
                navController.popBackStack()
            }
            else -> {
                // Pass the captured text to the callback
                val telcoProviderName = capturedParameter as String
                (capturedReceiver as (String) -> Unit).invoke(telcoProviderName)
            }
        }
    }
}
