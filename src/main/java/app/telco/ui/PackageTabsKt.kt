/*
 * Shows one tab per package type above a horizontal pager whose pages list that type's packages.
 * One pager state drives the selected tab, the indicator and the visible page: tapping a tab
 * scrolls the pager, and each page change is reported through onRegionIndexChanged. Each page
 * looks up its packages by tab type and keeps only nationwide ones or, on the regional tab, those
 * in the searched city. It then shows a package list, a payment method panel or an empty-state
 * message, depending on tab type, KYC status, search and the filtered result.
 */
package app.telco.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.search.ui.SearchView
import app.telco.model.PackageType
import theme.AppColors
import theme.AppDimens
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PackageTabs(
    showAllPackages: Boolean,
    packageList: LinkedHashMap<PackageType, List<PackageInfo>>?,
    onRegionIndexChanged: (Int) -> Unit,
    onPackageClick: (PackageInfo) -> Unit,
    onSearchClick: () -> Unit,
    searchedCity: String?,
    isKyc: Boolean,
    tabList: List<PackageType>
    ) {

    // The page count comes from tabList.size, and each page index maps straight into tabList, so
    // tab order and page order stay the same.
    val pagerState = rememberPagerState(pageCount = tabList.size)
    val coScope = rememberCoroutineScope()

    TabRow(
        modifier = Modifier.fillMaxWidth().testTag("tab_row"),
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = AppColors.primary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            )
        }
    ){
        tabList.forEachIndexed { tabIndex, region ->
            Tab(
                modifier = Modifier
                    .testTag("tab_$tabIndex"),
                selected = tabIndex == pagerState.currentPage,
                selectedContentColor = AppColors.selectedTab,
                unselectedContentColor = AppColors.unselectedTab,
                onClick = {
                    coScope.launch {
                        // scrollToPage suspends and jumps without animation, so it is launched in
                        // the composition-bound scope, which cancels it if the composable leaves.
                        pagerState.scrollToPage(tabIndex)
                    }
                },
                text = {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = AppDimens.defaultSpacing)
                            .testTag("tab_$tabIndex"),
                        text = region.name,
                        style = MaterialTheme.typography.body2.copy(fontSize = 14.sp)
                    )
                }
            )
        }
    }

    // Keyed on pagerState, so one collector lives as long as the state. snapshotFlow emits the
    // current page at start, then each distinct change, so the callback also fires on first
    // composition and on swipes as well as on tab taps.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onRegionIndexChanged(page)
        }
    }

    HorizontalPager(
        modifier = Modifier.fillMaxWidth().testTag("package_view_pager"),
        state = pagerState
    ) { pageNum ->
        val listState = rememberLazyListState()
        val packageType = tabList[pageNum]
        // A null map or a type missing from it gives an empty list, which ends on the no-package
        // message.
        var packages: List<PackageInfo> = packageList?.get(packageType) ?: emptyList()
        // Regional packages narrow to the searched city; every other tab only shows nationwide packages
        if (packageType == PackageType.REGIONAL) {
            if (searchedCity != null) {
                // Matching is exact and case-sensitive: with searchedCity "Lahore", a package at
                // "lahore" is dropped. With no city, the regional list is left unfiltered here.
                packages = packages.filter { it.location == searchedCity }
            }
        } else {
            packages = packages.filter { it.location.equals("pakistan", ignoreCase = true) }
        }
        Column {
            // The search field is disabled as a text input. Taps reach onSearchClick through a
            // clickable with no ripple, and the field only displays searchedCity because its query
            // and search callbacks do nothing.
            if (packageType == PackageType.REGIONAL && isKyc) {
                SearchView(
                    query = searchedCity ?: "",
                    onQueryChange = { },
                    onSearch = { },
                    modifier = Modifier
                    .padding(start = AppDimens.defaultSpacing, end = AppDimens.defaultSpacing, top = AppDimens.compactSpacing)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onSearchClick() },
                    enabled = false,
                    placeholder = "Search for city"
                )
            }
            // A non-regional tab with packages shows the list. The regional tab needs KYC and a
            // non-empty filtered list, then shows PaymentMethodDetails when no city is searched
            // and the list otherwise. Every other case, including a searched city with no matches
            // or regional without KYC, shows NoPackageAvailable.
            if ((packageType != PackageType.REGIONAL || isKyc) && packages.isNotEmpty()) {
                if(packageType == PackageType.REGIONAL && searchedCity == null){
                    PaymentMethodDetails(modifier = Modifier.fillMaxSize())
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .padding(
                                horizontal = AppDimens.listHorizontalPadding,
                                vertical = if (packageType == PackageType.REGIONAL) {
                                    AppDimens.regionalListPadding
                                } else {
                                    AppDimens.listPadding
                                }
                            )
                            .fillMaxSize()
                            .testTag("page_num_$pageNum"),
                        state = listState
                    ) {
                        // Each row gets showAllPackages and the click callback unchanged, and
                        // packageItem decides what they do.
                        items(packages) { eachPackage ->
                            packageItem(
                                packageInfo = eachPackage,
                                showAllPackages = showAllPackages,
                                onPackageClick = onPackageClick
                            )
                        }
                    }
                }
            } else {
                NoPackageAvailable(
                    modifier = Modifier.fillMaxSize().testTag("no_package_available"),
                )
            }
        }
    }
}
