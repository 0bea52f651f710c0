/*
 * Hosts the account settings screens in a Compose NavHost. Its back stack lives in a controller
 * remembered across recompositions, and both callbacks pass straight through to the graph builder.
 */
package base

import accountsettings.ui.AccountNavGraph
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination

/**
 * The account settings host: its own navigation controller over the graph AccountNavGraph builds,
 * starting at the settings screen.
 */
object BindingBase {
    @Composable
    fun Screen(logoutCallback: Function0<*>, onCompleteCallback: Function0<*>) {
        val navController = rememberNavController()
        NavHost(navController, AccountDestination.AccountSettings) {
            // The builder object is applied to the NavGraphBuilder receiver, and this is what
            // registers the account destinations.
            AccountNavGraph(navController, logoutCallback, onCompleteCallback).invoke(this)
        }
    }
}
