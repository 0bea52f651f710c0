/*
 * Renders the all-brands screen: a top bar, a search field tied to the view model's query, and a
 * body chosen from the view model's UI state. On success, a four-column lazy grid draws each brand
 * through BrandItemRenderer. When the grid stops scrolling, it reports the visible index range
 * back to the view model through AllBrandsScrollFunction. A brand click goes both to the caller's
 * handler, with id and name, and to the UI model's own click callback, with the brand and its grid
 * position. The empty state shows a centered image, and loading shows nothing below the search
 * field.
 */
package brand.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppDimens
import brand.presentation.AllBrandsUiState
import brand.presentation.AllBrandsListViewModel
import brand.ui2.AllBrandListUiModel
import brand.ui2.BrandItemUiModel
import brand.ui2.OnBrandClickedParams
import theme.AppColors
import org.koin.androidx.compose.koinViewModel
import app.ui2.SearchView
import app.ui.theme2.TopAppBar

/** Content type for each grid index: reads the item and returns no type. */
class ItemKeyLookup(private val items: List<BrandItemUiModel>) : (Int) -> Any? {
    /**
     * Returning null for every index puts all cells in one content type, but the read still throws
     * if the index is past the end of the list.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}


/** Brands grid that reports the visible index range to [onBrandsScrolled] while the grid is at rest. */
@Composable
fun BrandList(
    onBrandClicked: (String, String) -> Unit,
    uiModel: AllBrandListUiModel,
    onBrandsScrolled: (brands: List<BrandItemUiModel>, firstVisibleIndex: Int, lastVisibleIndex: Int) -> Unit
) {
    // Remembered across recompositions, so the scroll position survives new UI states reaching the
    // same BrandList.
    val gridState = rememberLazyGridState()
    val brands = uiModel.brands

    // Reports only while the grid is at rest, so mid-fling positions are never sent; the report
    // runs when the grid comes to rest or the visible range or list changes.
    if (!gridState.isScrollInProgress) {
        // derivedStateOf only notifies when the index actually changes. These remembered values
        // live inside the if block, so they are dropped while scrolling and rebuilt when the grid
        // comes to rest.
        val firstVisibleIndex by remember { derivedStateOf { gridState.firstVisibleItemIndex } }
        val lastVisibleIndex by remember {
            // Falls back to 0 when no item is laid out, such as an empty list or before the first
            // layout, so an empty grid reports 0..0.
            derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
        }
        // Restarts whenever the list or either index changes. Re-entering composition after a
        // scroll also relaunches it, so scrolling from 0..11 to 8..19 sends exactly one report,
        // (brands, 8, 19), once the grid stops.
        LaunchedEffect(brands, firstVisibleIndex, lastVisibleIndex) {
            onBrandsScrolled(brands, firstVisibleIndex, lastVisibleIndex)
        }
    }

    // The four columns are fixed regardless of width, and SpaceEvenly spreads the leftover
    // horizontal space around them.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier =
            Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .padding(start = AppDimens.itemSpacing, end = AppDimens.itemSpacing),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The count equals brands.size, so each index handed to the renderer is a valid position
        // in the same list it reads from.
        items(
            count = brands.size,
            contentType = ItemKeyLookup(brands),
            itemContent = { BrandItemRenderer(brands, onBrandClicked, uiModel).invoke(this, it) }
        )
    }
}

/**
 * Fills the available space and centers the no-content image in it.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.svg_no_content_found),
            contentDescription = "Brands not found",
            modifier = Modifier,
        )
    }
}

/** Grid item content: shows the brand at the given index with its name and a large icon. */
class BrandItemRenderer(
    private val items: List<BrandItemUiModel>,
    private val onBrandClicked: (String, String) -> Unit,
    private val uiModel: AllBrandListUiModel
) {
    @Composable
    fun invoke(
        p1: LazyGridItemScope,
        p2: Int
    ) {
        // Throws if the index is beyond the list, which the grid's count rules out.
        val item = items[p2]
        brandItemColumn(
            brandItemUiModel = item,
            onBrandClick = { brand ->
                val brandId = brand.id
                val brandName = brand.name
                onBrandClicked(
                    brandId,
                    brandName,
                )
                uiModel.onBrandClicked.onClick.invoke(
                    OnBrandClickedParams(
                        brand = brand,
                        position = p2,
                    ),
                )
            },
            config =
                BrandItemUiConfig(
                    showName = true,
                    iconSize = BrandItemUiConfig.IconSize.LARGE,
                ),
        )
    }
}

/** Thin wrapper around the all-brands ViewModel — feeds the search param + grid. */
@Composable
fun BrandScreen(
    viewModel: AllBrandsListViewModel = koinViewModel(),
    handleOnBrandClick: (String, String) -> Unit,
    onBackPress: () -> Unit
) {
    // The UI state is collected with lifecycle awareness, while the query below uses plain
    // collectAsState.
    val state by viewModel.getUiState().collectAsStateWithLifecycle()
    val searchQuery by viewModel.getQuery().collectAsState()

    Column(
        modifier = Modifier.background(AppColors.background)
    ) {
        TopAppBar(
            title = stringResource(R.string.all_brands),
            onBackClicked = { onBackPress() },
            action = {}
        )
        // Typing and clearing both go through updateQuery, and clearing passes an empty string.
        SearchView(
            modifier = Modifier.padding(
                horizontal = AppDimens.horizontalPadding,
                vertical = AppDimens.verticalPadding
            ),
            searchText = searchQuery,
            placeholderText = stringResource(id = R.string.search_brands_placeholder_and_dots_text),
            onSearchTextChange = { viewModel.updateQuery(it) },
            onClearClick = { viewModel.updateQuery("") }
        )
        // Loading adds nothing, so only the top bar and search field show until a result arrives.
        when (state) {
            is AllBrandsUiState.Empty -> {
                EmptyState()
            }

            is AllBrandsUiState.Loading -> {}

            is AllBrandsUiState.Success -> {
                BrandList(
                    onBrandClicked = handleOnBrandClick,
                    uiModel = (state as AllBrandsUiState.Success).allBrandListUiModel,
                    onBrandsScrolled = remember(viewModel) { AllBrandsScrollFunction(viewModel) },
                )
            }
        }
    }
}
