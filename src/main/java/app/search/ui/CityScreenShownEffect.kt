/*
 * Tracks a city_screen_shown analytics event whose cities parameter is the whole list as one
 * string. It runs as a suspending action and never uses the coroutine scope it receives.
 */
package app.search.ui

import airtimeshared.EventParams
import app.model3.BaseEvent
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class CityScreenShownEffect(
    private val viewModel: CityViewModel,
    private val cities: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value sent is the list's toString form, bracketed and comma separated, such as
        // "[Rome, Milan]".
        val citiesString: String = cities.toString()
        val repository = viewModel.appEvent
        val params = EventParams.create(repository, "cities", citiesString)
        repository.analytics.track(BaseEvent("city_screen_shown", params))
    }
}
