package app.telco.ui

import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import model.PackageType

// Reports the name of the package whose page is currently shown
@OptIn(ExperimentalPagerApi::class)
fun PagerSelectionEffect(
    pagerState: PagerState,
    onPackageSelected: (String) -> Unit,
    packages: List<PackageType>
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        onPackageSelected(packages[page].name)
    }
}
