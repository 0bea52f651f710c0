package billpayment.nav

import navhost.NavController

/**
 * Wraps the controller so navigation actions share one reference.
 */
class BillPaymentNavigator(val navController: NavController)
