/*
 * Renders a categories section from CategoriesViewModel state: a header, then an error banner, a
 * grid of six shimmer placeholders while loading, or a grid of real category cards.
 * CategoriesScreen picks the body, and CategoryGrid lays out whichever list it is given. Each cell
 * becomes either CategoryShimmerItem or CategoryItem, and both are built on CategoryCard. On
 * success every model's onClick is replaced, so a tap on a card reaches the caller's
 * onCategoryClick with that model.
 */
package app.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.category.presentation.CategoriesViewModel
import app.category.presentation.CategoriesViewModel.CategoriesState
import app.category.presentation.CategoryUiModel
import theme.CardBackgroundColor
import theme.TextColor
import clicks.debouncedClickable
import app.ui2.Shimmer
import theme.AppDimens
import theme.AppTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.koin.androidx.compose.koinViewModel

/**
 * Used as the fixed height of every CategoryCard and as the shimmer width in CategoryShimmerItem.
 */
val itemPadding = AppDimens.cardHeight

/**
 * Five fixed category models, each with a no-op onClick, so a card built straight from this list
 * does nothing when tapped.
 */
val categories = listOf(
    CategoryUiModel(
        id = "1",
        title = "Daal",
        imageUrl = "https://example.com/images/daal.png",
        description = "Various types of lentils available",
        onClick = {}
    ),

    CategoryUiModel(
        id = "2",
        title = "Chai & Coffee",
        imageUrl = "https://example.com/images/chai_coffee.png",
        description = "Tea, coffee, and related items",
        onClick = {}
    ),

    CategoryUiModel(
        id = "3",
        title = "Biscuits & Cake",
        imageUrl = "https://example.com/images/biscuits_cake.png",
        description = "Wide variety of biscuits and cakes",
        onClick = {}
    ),

    CategoryUiModel(
        id = "2",
        title = "Chai & Coffee",
        imageUrl = "https://example.com/images/chai_coffee.png",
        description = "Tea, coffee, and related items",
        onClick = {}

    ),
    CategoryUiModel(
        id = "3",
        title = "Biscuits & Cake",
        imageUrl = "https://images.example/uploads/biscuits_cake.jpg",
        description = "Wide variety of biscuits and cakes",
        onClick = {}
    )
)

/**
 * Lays out the given models in an adaptive grid whose columns are each at least gridCellMinSize
 * wide, with one cell per model in list order; when isShimmer is true, each model's contents are
 * ignored and a placeholder card is drawn instead.
 */
@Composable
fun CategoryGrid(
    categories: ArrayList<CategoryUiModel>,
    isShimmer: Boolean = false,
) {
    // Worked example for the height cap: six placeholders give 6 / 3 + 1 = 3, so the grid may grow
    // to three times sizeLarge; five categories give 5 / 3 + 1 = 2 by integer division; an empty
    // list still allows one sizeLarge. gridMinHeight is the lower bound.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(AppDimens.gridCellMinSize),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
        // The grid's maximum height grows by one row per three categories
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(AppDimens.gridMinHeight, AppDimens.sizeLarge * (categories.size / 3 + 1))
    ) {
        items(categories) { category ->
            if (isShimmer) {
                CategoryShimmerItem()
            } else {
                CategoryItem(category = category)
            }
        }

    }
}

/**
 * Shows a header and then one of three bodies chosen from the view model's state. Tapping a card
 * reports that category through onCategoryClick.
 */
@Composable
fun CategoriesScreen(
    viewModel: CategoriesViewModel = koinViewModel(),
    onCategoryClick: (CategoryUiModel) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading the value through the by delegate recomposes the screen on each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge)) {
        Text(
            text = "Categories",
            style = TextStyle(
                color = TextColor,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.headlineMedium.fontFamily
            )
        )
        // uiState is a delegated local, so Kotlin cannot smart-cast it inside these branches; the
        // explicit casts below do that instead.
        when (uiState) {
            is CategoriesState.Error -> {
                val error = uiState as CategoriesState.Error
                // The banner always shows this same fixed text, whatever the Error state carries.
                MessageBanner(message = "Failed to load categories")
            }

            CategoriesState.LoadingState -> {
                // Empty placeholders rendered as shimmer cards
                val placeholders = ArrayList<CategoryUiModel>(6)
                // Six blank models give the grid six cells; the shimmer branch never reads their
                // empty fields.
                for (i in 0 until 6) {
                    placeholders.add(CategoryUiModel("", "", "", "", {}))
                }
                CategoryGrid(placeholders, isShimmer = true)
            }

            is CategoriesState.Success -> {
                // The cast after map is needed because CategoryGrid takes an ArrayList while map
                // is declared to return List; each new handler captures the incoming model rather
                // than its copy.
                val state = uiState as CategoriesState.Success
                // Each model is copied with a click handler that passes it out, replacing
                // whatever onClick it arrived with.
                val items = state.categories.map { category ->
                    category.copy(onClick = { onCategoryClick(category) })
                } as ArrayList<CategoryUiModel>
                CategoryGrid(items)
            }
        }
    }
}

/**
 * Fills a card with a centered title of at most two lines, cut off with an ellipsis, in a band of
 * fixed titleHeight. Below it, Coil loads the category image with a crossfade and crops it to
 * fill.
 */
@Composable
fun CategoryItem(category: CategoryUiModel) {
    // The card's click calls the model's own onClick, which on the success path is the handler set
    // in CategoriesScreen.
    CategoryCard(onClick = { category.onClick() }) {
        Text(
            text = category.title,
            modifier = Modifier
                .padding(start = AppDimens.spacingSmall, top = AppDimens.spacingSmall, end = AppDimens.spacingSmall)
                .fillMaxWidth()
                .height(AppDimens.titleHeight),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.titleLarge
        )
        // The same drawable is shown as the placeholder while the image loads and as the fallback
        // when loading fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(category.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = category.title,
            modifier = Modifier.fillMaxSize(),
            error = painterResource(2131231812),
            placeholder = painterResource(2131231812),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Wraps content in a full-width column of fixed height itemPadding with rounded corners and the
 * card background; the empty default onClick lets shimmer cards leave out a handler.
 */
@Composable
fun CategoryCard(
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // clip comes before background so that the background is drawn inside the rounded shape; taps
    // go through debouncedClickable with debounceMillis of 200.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.spacingSmall))
            .height(itemPadding)
            .background(CardBackgroundColor)
            .debouncedClickable(debounceMillis = 200L) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }

}

/**
 * A card with no click action whose only content is a Shimmer itemPadding wide.
 */
@Composable
fun CategoryShimmerItem() {
    CategoryCard {
        Shimmer(width = itemPadding)
    }
}

/**
 * Centers an icon of size sizeLarge above the message text, in a padded column that takes all the
 * space it is given.
 */
@Composable
fun MessageBanner(message: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppDimens.spacingLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // The content description is a fixed string and does not follow the message.
            Image(
                imageVector = ImageVector.vectorResource(2131231508),
                contentDescription = "delivery fee progress",
                modifier = Modifier.size(AppDimens.sizeLarge)
            )
        }
        Text(
            text = message,
            modifier = Modifier.padding(
                start = AppDimens.spacingLarge,
                end = AppDimens.spacingLarge,
                bottom = AppDimens.spacingLarge
            ),
            color = TextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.titleLarge
        )
    }
}
