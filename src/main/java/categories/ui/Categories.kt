/*
 * Shows a titled, horizontally scrolling grid of category cards driven by a BazaarUiState.
 * categoriesScreen collects that state from an ItemViewModel and hands it, with the click
 * callback, to categoryList, which lays out the header and grid and builds each cell with
 * categoryItem. Data flows only downward, while a card tap flows back up through the callback as
 * the item's id and title. categoryList also calls back into the state itself: onViewed while the
 * content is visible, and onScrolled with the first visible index once scrolling stops.
 */
package categories.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import bazaar.state.BazaarUiState
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.BazaarColors
import typography.BazaarFonts
import util.toComposeColor

@Composable
fun categoryList(
    uiState: BazaarUiState, onCategoryClick: (String, String) -> Unit
) {
    AnimatedVisibility(visible = uiState.isVisible) {
        // This call sits directly in the composable body rather than in an effect, so it runs on
        // every recomposition of the visible content, not just once.
        uiState.onViewed.action()
        val gridState = rememberLazyGridState()
        // Report the first visible position only while the grid is at rest
        if (!gridState.isScrollInProgress) {
            // This remember sits inside the if, so it leaves composition whenever a scroll starts
            // and is created again at rest. The LaunchedEffect below then re-enters composition
            // and fires again, even if the index is the same as before.
            val firstVisibleIndex by remember { derivedStateOf { gridState.firstVisibleItemIndex } }
            // The action is called when the grid comes to rest or the index changes.
            LaunchedEffect(firstVisibleIndex) {
                uiState.onScrolled.action(firstVisibleIndex)
            }
        }
        Column(modifier = Modifier.background(Color.White)) {
            Text(
                text = uiState.title,
                modifier = Modifier.padding(start = 16.dp),
                style = TextStyle(
                    color = BazaarColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = BazaarFonts.headerFont.weight,
                    fontFamily = BazaarFonts.fontFamily,
                    letterSpacing = 2.14.sp
                )
            )
            // With 3 or more items the grid uses two rows at 230dp tall. With 0 to 2 items it uses
            // one 115dp row, so two cards sit side by side rather than stacked.
            val twoRows = uiState.items.size > 2
            LazyHorizontalGrid(
                rows = GridCells.Fixed(if (twoRows) 2 else 1),
                modifier = Modifier.height(if (twoRows) 230.dp else 115.dp),
                state = gridState,
                contentPadding = PaddingValues(end = 16.dp)
            ) {
                // No key is given, so cells are identified by position in the list.
                items(uiState.items) { item ->
                    categoryItem(item, onCategoryClick)
                }
            }
        }
    }
}

@Composable
fun categoriesScreen(
    model: ItemViewModel = viewModel(),
    onEltebexBazaarCategoryClick: (String, String) -> Unit
) {
    // By default, collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED and returns to collecting when it resumes.
    val eltebexBazaarUiState by
        model.eltebexBazaarState.collectAsStateWithLifecycle()

    categoryList(eltebexBazaarUiState, onEltebexBazaarCategoryClick)

}

@Composable
fun categoryItem(
    item: BazaarUiState.BazaarItemUiState,
    onCategoryClick: (String, String) -> Unit
) {

    // The value is a Float in dp units. For example, a 400dp-wide screen gives 240dp cards, so the
    // next card always peeks in at the edge.
    val screenWidth = LocalConfiguration.current.screenWidthDp * .6F

    // Padding comes after width and height, so the 16dp start and top padding lies inside the 90dp
    // box. The background and click area therefore cover only the inset part, about (width-16) by
    // 74dp. This padding is also what spaces the cards apart.
    Row(
        modifier = Modifier
            .width(screenWidth.dp)
            .height(90.dp)
            .padding(start = 16.dp, top = 16.dp)
            .background(item.backgroundColor.toComposeColor(), RoundedCornerShape(8.dp))
            .clickable { onCategoryClick(item.id, item.title) }
    ) {
        // The text column takes 60% of the row width. The image gets the rest through weight with
        // fill=false, so it can end up narrower than that space.
        Column(
            Modifier.fillMaxHeight().fillMaxWidth(0.6f).padding(end = 8.dp)
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyle(
                    color = BazaarColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = BazaarFonts.itemFont.weight,
                    fontFamily = BazaarFonts.fontFamily,
                    letterSpacing = 0.16.sp
                )
            )
            // This Box fills the column height left below the title, so the badge anchors to the
            // card's bottom edge. Its rounded topEnd and bottomStart corners match the card's 8dp
            // bottom-left corner.
            Box(Modifier.fillMaxHeight()) {
                Text(
                    text = item.discountText,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(
                            BazaarColors.badgeBackground,
                            RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp)
                        )
                        .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = BazaarColors.badgeText,
                        fontSize = 13.sp,
                        fontWeight = BazaarFonts.headerFont.weight,
                        fontFamily = BazaarFonts.fontFamily
                    )
                )
            }
        }

        // The request is rebuilt on every recomposition of the card. Crossfade blends from the
        // placeholder into the loaded image.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(item.imageUrl)
            .crossfade(true)
            .build()
        // The same drawable serves as placeholder and error image
        AsyncImage(
            model = request,
            contentDescription = "",
            modifier = Modifier.align(Alignment.Bottom).weight(1f, fill = false),
            placeholder = painterResource(2131231393),
            error = painterResource(2131231393),
            contentScale = ContentScale.Crop
        )
    }

}
