/*
 * Shows the view model's banners as a swipeable, auto-advancing pager with a row of dots under it.
 * BannersView collects the UI state and draws something only for Success. It builds one remembered
 * click launcher and passes it down to BannerPager. BannerPager starts the auto-scroll loop and
 * renders a BannerCard per page, with PagerIndicator marking the current page. Each card forwards
 * its own banner to the shared callback.
 */
package app.banner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banner.Banner
import banner.BannerState
import banner.BannerUiModel
import banner.BannerViewModel
import theme.AppDimens
import theme.SelectedDotColor
import theme.UnselectedDotColor
import stroke.borderStroke
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannersView(
    viewModel: BannerViewModel = koinViewModel(),
    onBannerClick: (Banner, Double) -> Unit
) {
    // Collection follows the lifecycle, so updates arrive only while the screen is at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // Any state other than Success renders nothing at all.
    if (uiState is BannerState.Success) {
        // A delegated property cannot be smart-cast, so the explicit cast is needed even after the
        // is-check.
        val uiModel = (uiState as BannerState.Success).uiModel
        // Keyed on all three inputs, so the launcher is rebuilt only when one of them changes, and
        // BannerCard's own remember stays valid across recompositions.
        val onClickCallback = remember(viewModel, scope, onBannerClick) {
            BannerClickLauncher(viewModel, scope, onBannerClick)
        }

        BannerPager(
            uiModel = uiModel,
            onBannerClick = onClickCallback
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerPager(
    uiModel: BannerUiModel,
    onBannerClick: (Banner) -> Unit
) {
    val pagerState = rememberPagerState(initialPage = 0) { uiModel.banners.size }
    val banners = uiModel.banners

    // Keyed only on pagerState, so the loop keeps the banners list it started with even if the
    // model later changes.
    LaunchedEffect(pagerState) {
        BannerAutoScroll(pagerState, banners)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
    ) {
        // At a width of 410 dp the 2.5625 ratio gives a height of 160 dp.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5625f),
            pageSpacing = AppDimens.cornerRadius
        ) { page ->
            val banner = banners[page % banners.size]
            // The page count equals banners.size, so page is already below it and the modulo above
            // leaves it unchanged.
            BannerCard(
                banner = banner,
                onBannerClick = onBannerClick
            )
        }
        // The dot whose index matches the current page is the one drawn in the selected colour.
        PagerIndicator(
            count = banners.size,
            selected = pagerState.currentPage % banners.size
        )
    }
}

@Composable
fun BannerCard(
    banner: Banner,
    onBannerClick: (Banner) -> Unit
) {
    // Reuses one lambda until the callback or banner changes, so clickable does not receive a new
    // handler each recomposition.
    val clickHandler = remember(onBannerClick, banner) { { onBannerClick(banner) } }

    // Modifier order matters here: the clip only applies to what follows it in the chain, not to
    // clickable.
    Card(
        modifier = Modifier
            .clickable(onClick = clickHandler)
            .clip(RoundedCornerShape(AppDimens.cornerRadius)),
        shape = MaterialTheme.shapes.medium,
        elevation = AppDimens.dotSpacing
    ) {
        AsyncImage(
            // placeholder image resource used when the banner has no image
            model = banner.image ?: 2131231778,
            contentDescription = banner.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun PagerIndicator(
    count: Int,
    selected: Int
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // One dot is drawn per banner, so count 3 with selected 1 highlights the second dot.
        for (i in 0 until count) {
            val color =
                if (selected == i) {
                    SelectedDotColor
                } else {
                    UnselectedDotColor
                }
            // The padding comes after width, so the border and fill cover dotSize minus twice
            // dotSpacing and leave a gap between dots.
            Box(
                modifier = Modifier
                    .width(AppDimens.dotSize)
                    .height(AppDimens.dotSpacing)
                    .padding(horizontal = AppDimens.dotSpacing)
                    .border(borderStroke(1, color), RoundedCornerShape(AppDimens.dotSpacing))
                    .background(color)
            )
        }
    }
}
