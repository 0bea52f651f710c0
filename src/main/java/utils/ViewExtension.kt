/*
 * Compose and Android view helpers for the home screens. The LazyRow wrapper watches its own list
 * state through two snapshotFlow collectors: one reports the first scroll past item 0, and the
 * other reports when the last visible item reaches a target index. Each callback is guarded by
 * remembered flags so it fires at most once for its key. The other helpers remember a single
 * interaction source for ripple-free clicks, find a pager page's fragment by its tag, and switch
 * the window's full-screen flag while updating the HomeActivity nav host.
 */
package utils

import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.navhost.util.NavPagerAdapter
import theme.AppDimens
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.navhost.HomeNavHostFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun LazyRowWithScrollListener(
    index: Int,
    onScrollToEnd: () -> Unit,
    onFirstScroll: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp),
    content: LazyListScope.() -> Unit
) {
    val lazyListState = rememberLazyListState()
    val hasScrolled = remember { mutableStateOf(false) }
    // Keyed on index, so a new index resets the flag and onScrollToEnd can fire again for the new
    // target, while hasScrolled has no key and stays true once set.
    val hasScrolledToEnd = remember(index) { mutableStateOf(false) }

    LaunchedEffect(lazyListState) {
        // distinctUntilChanged lets the check run only when the first visible index actually
        // changes, for example moving from 0 to 1 fires onFirstScroll once, and later moves to 3
        // or back to 0 do nothing.
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { firstVisibleItemIndex ->
                if (!hasScrolled.value && firstVisibleItemIndex > 0) {
                    hasScrolled.value = true
                    onFirstScroll()
                }
            }
    }

    // Restarts when index changes, so the collector always compares against the current target.
    LaunchedEffect(lazyListState, index) {
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .map { visibleItems -> visibleItems.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisibleItemIndex ->
                if (!hasScrolledToEnd.value && lastVisibleItemIndex != null && lastVisibleItemIndex == index) {
                    hasScrolledToEnd.value = true
                    onScrollToEnd()
                }
            }
    }

    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        content = content
    )
}

@Composable
fun Modifier.clickableNoRipple(
    onClick: () -> Unit
): Modifier {
    // Remembered so the same interaction source survives recompositions instead of being recreated
    // on each one.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

/**
 * Returns null when no fragment with that tag is attached yet; the cast throws if the adapter is
 * not a NavPagerAdapter.
 */
fun findPagerFragment(viewPager: ViewPager2, position : Int): Fragment? {
    val viewPagerAdapter = viewPager.adapter as NavPagerAdapter
    // fragments of a FragmentStateAdapter are tagged "f" followed by their item id
    val toFind = "f" + position
    val fm = viewPagerAdapter.fragmentManager
    var f = fm.findFragmentByTag(toFind)
    return f
}

/**
 * The cast throws for any activity that is not a HomeActivity, and the nav host calls are skipped
 * when getHomeNavHostFragment returns null.
 */
fun setFullScreen(activity: FragmentActivity, isFullScreen: Boolean, title: String = "") {
    when(isFullScreen) {
        true -> {
            (activity as HomeActivity).getHomeNavHostFragment()?.hideMilestoneBar()
            activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        else -> {
            (activity as HomeActivity).getHomeNavHostFragment()?.updateBanner()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    // Called in both branches after the window flag changes, with the title and the full-screen
    // state passed through.
    activity.showLoading(title, isFullScreen)
}
