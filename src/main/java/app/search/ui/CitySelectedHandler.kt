/*
 * Handles a chosen city in three steps: store it on the view model, track a city_selected event
 * with its name, then pop the back stack. Navigation comes only after the value is stored and the
 * event is tracked.
 */
package app.search.ui

import airtimeshared.EventParams
import androidx.navigation.NavController
import app.model3.BaseEvent
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel

class CitySelectedHandler(
    private val navController: NavController,
    private val viewModel: CityViewModel
) : Function1<String, Unit> {

    override fun invoke(selectedCity: String) {
        viewModel.selectedCity = selectedCity
        val repository = viewModel.appEvent
        val params = EventParams.create(repository, "city", selectedCity)
        repository.analytics.track(BaseEvent("city_selected", params))
        // The Boolean result of popBackStack is dropped, so an empty back stack triggers nothing
        // further here.
        navController.popBackStack()
    }
}
