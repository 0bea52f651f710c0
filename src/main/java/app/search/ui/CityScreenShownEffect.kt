package app.search.ui

import Kq.D_2
import analytics.EventParams
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import event.AnalyticsEvent
import java.util.ArrayList

class CityScreenShownEffect(
    private val viewModel: CityViewModel,
    private val cities: ArrayList<String>
) : suspend (D_2) -> Unit {
    /**
     * Logs the full list as a single string, e.g. "[A, B]", under the "cities" key.
     */
    override suspend fun invoke(scope: D_2) {
        val citiesString: String = cities.toString()
        val repository = viewModel.cityRepository
        val params = EventParams.of(repository, "cities", citiesString)
        repository.analytics.track(AnalyticsEvent("city_screen_shown", params))
    }
}
