/*
 * Handles the load button tap: it sends an airtime_load_karein_btn event with no parameters, then
 * navigates to airtime_load_options_screen, so the event is logged before leaving.
 */
package airtime.ui.intro

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import app.model3.BaseEvent

class LoadKareinClickHandler(
    val viewModel: IntroScreenViewModel,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val analytics = viewModel.appEvent.analytics
        val event = BaseEvent("airtime_load_karein_btn", null)
        analytics.send(event)
        navController.navigate("airtime_load_options_screen")
    }
}
