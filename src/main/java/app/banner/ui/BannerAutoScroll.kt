/*
 * Advances the pager one page every three seconds, wrapping from the last page back to the first,
 * until the calling coroutine is cancelled.
 */
package app.banner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.animation.core.tween
import banner.Banner
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
suspend fun BannerAutoScroll(pagerState: PagerState, banners: List<Banner>) {
    while (true) {
        delay(3000)
        // The banners list must be non-empty, since its size is the divisor; with 3 banners and
        // page 2 this gives (2+1)%3 = 0.
        val nextPage = (pagerState.currentPage + 1) % banners.size
        pagerState.animateScrollToPage(
            nextPage,
            animationSpec = tween(500)
        )
    }
}
