/*
 * Sends the given nav controller to the airtime city list route.
 */
package app.navigation

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

/**
 * Opens the airtime city list (AirtimeNavGraph's airtime_city_list_screen), where the customer picks the
 * city of the regional packages; the pick comes back in [cityViewModel]'s selectedCity.
 */
fun navigateToCity(sharedViewModel: AirtimeSharedViewModel, navController: NavController, cityViewModel: CityViewModel) {
    // The route string has to match a destination's route in the current graph, or navigate
    // throws.
    navController.navigate("airtime_city_list_screen")
}
