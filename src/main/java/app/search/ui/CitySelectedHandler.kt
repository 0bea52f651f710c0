package app.search.ui

import P2.x_2
import analytics.EventParams
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import event.AnalyticsEvent

class CitySelectedHandler(
    private val navController: x_2,
    private val viewModel: CityViewModel
) : Function1<String, Unit> {

    /**
     * The selection is stored before navigating back, so the previous screen can read it once
     * shown.
     */
    override fun invoke(selectedCity: String) {
        viewModel.selectedCity = selectedCity
        val repository = viewModel.cityRepository
        val params = EventParams.of(repository, "city", selectedCity)
        repository.analytics.track(AnalyticsEvent("city_selected", params))
        // Leaves this screen after every selection.
        navController.u()
    }
}
