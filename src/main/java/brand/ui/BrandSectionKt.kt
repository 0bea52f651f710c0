/*
 * Builds the home-screen brand section: a two-column grid with a "View More" button below it.
 * BrandSection collects the view model's state in a lifecycle-aware way and animates the content
 * in only while that state is a SuccessState. BrandAnimatedContent reports to isVisible whether
 * the success holds any brands, then lays out the grid and button. BrandList sizes the grid and
 * hands each cell to BrandItemContent.
 */
package brand.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import brand.presentation.BrandSearchViewModel
import brand.state.BrandState
import brand.ui2.BrandItemUiModel
import brand.ui2.BrandUiModel
import org.koin.androidx.compose.koinViewModel
import theme.AppDimens

@Composable
fun BrandSection(
    screenName: String = "home-screen",
    viewModel: BrandSearchViewModel = koinViewModel(),
    onBrandClick: (String, String) -> Unit,
    onSeeMoreClicked: () -> Unit,
    isVisible: (Boolean) -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // During the exit animation the content stays composed and receives the new, non-success
    // state, which is why BrandAnimatedContent checks the type again.
    AnimatedVisibility(visible = state is BrandState.SuccessState) {
        BrandAnimatedContent(
            state = state,
            isVisible = isVisible,
            onSeeMoreClicked = onSeeMoreClicked,
            onBrandClick = onBrandClick,
            screenName = screenName,
            viewModel = viewModel
        )
    }
}

@Composable
private fun BrandAnimatedContent(
    state: BrandState?,
    isVisible: (Boolean) -> Unit,
    onSeeMoreClicked: () -> Unit,
    onBrandClick: (String, String) -> Unit,
    screenName: String,
    viewModel: BrandSearchViewModel
) {
    // A success with an empty brand list still animates in, but it reports false here.
    val visible = state.let {
        when (it) {
            is BrandState.SuccessState -> it.brandUiModel.brands.isNotEmpty()
            else -> false
        }
    }
    // This runs during composition, so it fires on every recomposition and can repeat the same
    // value.
    isVisible.invoke(visible)
    if (state is BrandState.SuccessState) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.s),
            horizontalAlignment = Alignment.Start,
        ) {
            // The scroll state is remembered at this call site and starts fresh whenever the
            // content leaves composition and comes back.
            BrandList(
                gridState = rememberLazyGridState(),
                brands = state.brandUiModel.brands,
                onBrandSelected = onBrandClick,
                uiModel = state.brandUiModel
            )

            ViewMoreButton(
                onClick = onSeeMoreClicked,
                text = "View More",
            )
        }
    }
}

@Composable
fun BrandList(
    gridState: LazyGridState,
    brands: List<BrandItemUiModel>,
    onBrandSelected: (String, String) -> Unit,
    uiModel: BrandUiModel
) {
    // With 5 brands, (5 + 1) / 2 = 3 rows, so the height is capped at 3 × gridMinHeight; with 0
    // brands the cap is 0.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        // Inside the home screen's scrolling column the grid needs a bounded height: one row per two brands.
        modifier = Modifier
            .heightIn(max = AppDimens.gridMinHeight * ((brands.size + 1) / 2))
            .fillMaxWidth(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.s)
    ) {
        // A new BrandItemContent is built every time a cell composes, and it receives this grid
        // item scope.
        items(
            count = brands.size,
            contentType = ListItemGetter(brands),
            itemContent = { BrandItemContent(brands, uiModel, onBrandSelected).invoke(this, it) }
        )
    }
}

/** The brands row's "see more": a text button (in no file; written from its call above). */
@Composable
fun ViewMoreButton(onClick: () -> Unit, text: String) {
    // The button fills the full width of the column.
    androidx.compose.material.TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        androidx.compose.material.Text(text, style = theme.AppTypography.button)
    }
}
