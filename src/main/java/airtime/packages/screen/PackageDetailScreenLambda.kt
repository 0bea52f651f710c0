/*
 * Wraps PackageDetailScreen in an object that holds its arguments, so the screen can be composed
 * by invoking that object. The scroll state and view model passed in here take the place of the
 * screen's default rememberScrollState and hiltViewModel values.
 */
package airtime.packages.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel

class PackageDetailScreenLambda(
    private val packageInfo: PackageInfo,
    private val navController: NavController,
    private val scrollState: ScrollState,
    private val viewModel: PackageDetailViewModel,
    private val sharedViewModel: AirtimeSharedViewModel
) {
    @Composable
    operator fun invoke() {
        PackageDetailScreen(
            packageInfo = packageInfo,
            navController = navController,
            scrollState = scrollState,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel
        )
    }
}
