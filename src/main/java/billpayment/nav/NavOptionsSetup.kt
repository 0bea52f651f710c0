/*
 * Function object that hands the given options builder to NavOptionsBuilder.a.
 */
package billpayment.nav

import androidx.navigation.NavOptionsBuilder

internal object NavOptionsSetup : (NavOptionsBuilder) -> Unit {

    override operator fun invoke(options: NavOptionsBuilder) {
        NavOptionsBuilder.a(options)
    }
}
