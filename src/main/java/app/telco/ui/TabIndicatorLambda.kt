/*
 * Builds the tab row indicator, a highlight-coloured bar whose offset follows the pager's scroll
 * state across the given tab positions, so it slides between tabs as pages move.
 */
package app.telco.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import style.HighlightColor

@OptIn(ExperimentalPagerApi::class)
fun TabIndicatorLambda(pagerState: PagerState): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.Indicator(
        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
        color = HighlightColor
    )
}
