/*
 * Composable top bar that shows a title whose back action logs the current route through the
 * shared view model and then pops the navigation back stack.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.airtime.ui.TitleSection
import app.ui.res.stringResource
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class LoadBalanceTopBarContent(
    private val navController: NavController,
    private val sharedViewModel: AirtimeSharedViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the composer can skip and the changed mask matches, the earlier title is kept and
        // TitleSection is not called again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Top Bar Title Section
            TitleSection(
                stringResource(composer, 2132017952),
                null,
                false,
                NavigateOrCallbackAction(0, sharedViewModel, navController),
                null,
                composer,
                0
            )
        }
    }
}
