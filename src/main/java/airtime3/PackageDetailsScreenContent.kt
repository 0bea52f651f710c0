/*
 * Shows package details for a back stack entry. It reads the PackageInfo stored under the
 * packageDetail argument and passes it, together with the navigator, two nulls and
 * sharedViewModel, to PackageDetailScreen.
 */
package airtime3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import airtime.packages.screen.PackageDetailScreen

/**
 * Package detail screen content lambda.
 * Obtains [PackageInfo] from arguments.
 */
class PackageDetailsScreenContent(
    val navigator: NavHostController,
    val sharedViewModel: AirtimeSharedViewModel,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composition: Composer, changed: Int) {
        val args = backStackEntry.arguments
        val packageInfo = args?.getParcelable<PackageInfo>("packageDetail")
        // If the entry has no arguments bundle, or no parcelable under packageDetail, nothing is
        // composed and the destination stays blank. No fallback or error screen is shown.
        if (packageInfo != null) {
            PackageDetailScreen(
                packageInfo,
                navigator,
                null,
                null,
                sharedViewModel,
                composition,
                (0 shl 9) or 0x8048
            )
        }
    }
}
