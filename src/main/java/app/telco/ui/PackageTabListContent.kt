/*
 * Builds the tab row content, one tab per package, with the tab at the pager's current page index
 * shown as selected.
 */
package app.telco.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.PackageType

@OptIn(ExperimentalPagerApi::class)
fun PackageTabListContent(
    packages: List<PackageType>,
    pagerState: PagerState,
    scope: CoroutineScope
): @Composable () -> Unit = {
    packages.forEachIndexed { index, packageType ->
        PackageTab(packageType, pagerState.currentPage == index) {
            // Tapping a tab launches an animated scroll to that tab's index in the caller's scope.
            scope.launch { pagerState.animateScrollToPage(index) }
        }
    }
}
