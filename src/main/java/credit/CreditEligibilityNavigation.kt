/*
 * Hosts the credit eligibility screen in its own navigation graph, whose one route shows
 * EligibilityScreen with this graph's controller.
 */
package credit

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.eligibility.ui.EligibilityScreen

@Composable
fun showCreditEligibility() {
    val navController = rememberNavController()
    // The start route has to match a registered composable route, which here is the only one.
    NavHost(navController = navController, "credit_eligibility_screen") {
        composable("credit_eligibility_screen") {
            EligibilityScreen(navController = navController, null)
        }
    }
}
