/*
 * Wraps a call to AirtimeScreen as a composable lambda object. The constructor captures the view
 * models, navigator, telcoId and the caller's changed flags, and each invoke forwards them to
 * AirtimeScreen with the composer it receives.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import screen.AirtimeScreen

class AirtimeScreenContent(
    val sharedViewModel: AirtimeSharedViewModel,
    val telcoId: String,
    val navigator: NavHostController,
    val cityViewModel: CityViewModel,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, index: Int) {
        AirtimeScreen(
            sharedViewModel,
            telcoId,
            navigator,
            cityViewModel,
            composer,
            updateChangedFlags(changed or 0x1),
        )
    }
}
