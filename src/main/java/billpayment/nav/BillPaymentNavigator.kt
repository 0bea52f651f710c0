/*
 * Wraps the NavHostController that the destinations use to move between routes.
 */
package billpayment.nav

import androidx.navigation.NavHostController

class BillPaymentNavigator(val navController: NavHostController)
