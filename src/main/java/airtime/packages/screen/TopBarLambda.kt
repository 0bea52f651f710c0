/*
 * Renders the USSD packages section title as the top bar. Its back action is BackClickLambda,
 * which logs the current route and then pops the back stack.
 */
package airtime.packages.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.common.SectionTitle
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class TopBarLambda(
    private val navController: NavHostController,
    private val sharedViewModel: AirtimeSharedViewModel
) {
    @Composable
    operator fun invoke() {
        SectionTitle(
            stringResource(R.string.tab_title_ussd_packages),
            null,
            false,
            BackClickLambda(navController, sharedViewModel),
            null
        )
    }
}
