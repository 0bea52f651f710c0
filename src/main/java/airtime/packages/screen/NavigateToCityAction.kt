/*
 * Wraps navigateToCity as a zero-argument action, binding the shared view model, navigation
 * controller and city view model at construction so a click can run it later.
 */
package airtime.packages.screen

import androidx.navigation.NavController
import app.navigation.navigateToCity
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

internal class NavigateToCityAction(
    private val sharedViewModel: AirtimeSharedViewModel,
    private val navController: NavController,
    private val cityViewModel: CityViewModel,
) : () -> Unit {

    override fun invoke() {
        navigateToCity(sharedViewModel, navController, cityViewModel)
    }
}
