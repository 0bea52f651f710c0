/*
 * Renders the checkout basket as a vertical list of swipe-to-delete rows, each showing an image,
 * title, price, stock notices, a quantity stepper and, for bundles, an expandable list of
 * contained items. CartItemList keys each row by its tracking id and hands it to
 * SwipeableCartItem, which wraps CartItemContent in a SwipeToDismiss and turns an end-to-start
 * swipe past half the width into onRemove. CartItemContent reads the row's palette flags to decide
 * which of the small helper composables draw anything. User actions are passed up through
 * callbacks tagged with the row's state or id, and no basket data is changed here.
 */
package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import basket.ui.BasketItemData
import basket.ui.BasketItemUiPalette
import basket.ui.BasketItemUiState
import basket.ui.BundleItem
import app.product.model.QuickAddToBasketUIModel
import theme.AppColors
import theme.AppDimens as Dimens
import app.ui.theme4.TypographyStyles
import app.ui.components2.PriceText as SharedPriceText
import app.ui2.ExpandCollapseButton
import app.ui2.AddMoreItemsButton
import app.product.composables.QuickAddToBasketConfig
import app.product.composables.QuickAddToBasketCompose
import app.ui.theme4.TypographyStyles as Styles

/** Tracking id of a row: variant id of a product, id of a bundle. */
internal val BasketItemData.id: String get() = (getTrackingId.value as () -> String)()

/**
 * Draws one bundle member as a thumbnail beside its title, cut to two ellipsized lines, and its
 * quantity text; BundleItems calls it for each entry.
 */
@Composable
fun ItemHeader(item: BundleItem) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs)) {
        // Coil loads the image asynchronously with a crossfade, cropped into a rounded square
        // whose divider-colored background and placeholder show until the image arrives.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.imageSize)
                .clip(RoundedCornerShape(Dimens.spacingXs))
                .background(AppColors.divider),
            placeholder = painterResource(2131231330),
            contentScale = ContentScale.Crop
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs)) {
            Text(
                text = item.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.typography.h6
            )
            Text(
                text = item.quantity,
                color = AppColors.textSecondary,
                style = TypographyStyles.typography.subtitle2
            )
        }
    }
}

/**
 * Builds the body of one basket row. The whole row is clickable and reports the tracking id
 * together with whether the state is a Bundle, so one callback serves both kinds of row.
 */
@Composable
fun CartItemContent(
    uiState: BasketItemUiState,
    onQuantityChange: (Int) -> Unit,
    onRemove: () -> Unit,
    onBulkItemClicked: () -> Unit,
    onItemClicked: (String, Boolean) -> Unit
) {
    val data = uiState.data
    val palette = uiState.palette
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked(uiState.data.id, uiState is BasketItemUiState.Bundle) },
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs)
    ) {
        // Indicator and image sit in their own inner row so they are spaced by spacingS, while the
        // outer row uses spacingXs.
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS)) {
            SelectionIndicator(palette = palette)
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data.image)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.imageSize)
                    .clip(RoundedCornerShape(Dimens.spacingXs))
                    .background(AppColors.divider),
                placeholder = painterResource(2131231330),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier.padding(start = Dimens.spacingXs, end = Dimens.spacingM),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs)) {
                Text(
                    text = data.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TypographyStyles.typography.h6
                )
                // Each of these helpers checks its own palette flag and emits nothing when it is
                // false, so the column simply collapses around the absent lines.
                PriceText(palette, data)
                WarningText(palette)
                InfoText(palette)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ItemDetails(palette, data)
                // The stepper model takes the current quantity converted with toInt() together
                // with the available stock.
                val quickAddModel = QuickAddToBasketUIModel(
                    uiState.data.quantity.toInt(),
                    uiState.data.availableStock,
                    false,
                    false
                )
                val config = QuickAddToBasketConfig(true)
                // The first two callbacks send +1 and -1 to onQuantityChange, a relative change
                // rather than a new total, so the caller adds it to the current quantity: a
                // quantity of 3 with -1 becomes 2.
                QuickAddToBasketCompose(
                    quickAddModel,
                    { onQuantityChange(1) },
                    { onQuantityChange(-1) },
                    { onRemove() },
                    { onBulkItemClicked() },
                    config = config
                )
            }
            // Draws nothing unless this state is a Bundle.
            BundleItems(uiState)
        }
    }
}

/**
 * Lays out every row in a plain Column, so all items are composed at once, then appends the
 * add-more button and a thick divider; the callbacks pass through unchanged to each row.
 */
@Composable
fun CartItemList(
    items: List<BasketItemUiState>,
    onQuantityChange: (Int, BasketItemUiState) -> Unit,
    onRemove: (BasketItemUiState) -> Unit,
    onBulkItemClicked: (String) -> Unit,
    onAddMoreItems: () -> Unit,
    onItemClicked: (String, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
    ) {
        // Keying by tracking id keeps remembered state, such as the dismiss state and bundle
        // expansion, attached to the item rather than to its position in the list.
        items.forEach { item ->
            key(item.data.id) {
                SwipeableCartItem(
                    onRemove,
                    item,
                    onQuantityChange,
                    onBulkItemClicked,
                    onItemClicked
                )
            }
        }
        
        // The button and divider follow the rows and still appear when items is empty.
        AddMoreItemsButton(onClick = { onAddMoreItems() })
        MaterialDivider(color = AppColors.divider, thickness = Dimens.spacingXs)
    }
}

/**
 * Picks the bar color: info when the indicator is shown and a partial quantity is available,
 * warning when shown otherwise, transparent when hidden. A hidden bar still takes its width and
 * the image height, so the images in all rows line up.
 */
@Composable
fun SelectionIndicator(palette: BasketItemUiPalette) {
    val indicatorColor = if (palette.isIndicatorShown) {
        if (palette.isPartialQtyAvailable)
            AppColors.info
        else
            AppColors.warning
    } else {
        Color.Transparent
    }

    Box(
        modifier = Modifier
            .width(Dimens.spacingXxs)
            .height(Dimens.imageSize)
            .background(
                indicatorColor,
                RoundedCornerShape(topEnd = Dimens.spacingXs, bottomEnd = Dimens.spacingXs)
            )
    )
}

// Expandable list of the items contained in a bundle
@Composable
fun BundleItems(uiState: BasketItemUiState) {
    if (uiState is BasketItemUiState.Bundle) {
        // Expansion starts collapsed and is kept with remember, so it survives recomposition but
        // not a configuration change.
        var isExpanded by remember { mutableStateOf(false) }
        Column {
            ExpandCollapseButton(isExpanded, { isExpanded = it })
            if (isExpanded) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spacingXs),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    uiState.bundleItems.forEachIndexed { index, bundleItem ->
                        ItemHeader(bundleItem)
                        // Dividers go only between entries, so three bundle items get two
                        // dividers.
                        if (index != uiState.bundleItems.lastIndex) {
                            Divider(modifier = Modifier.padding(vertical = Dimens.spacingXs))
                        }
                    }
                }
            }
        }
    }
}

/**
 * A full-width 1dp line; the Material divider is imported under an alias so this local name does
 * not clash with it.
 */
@Composable
fun Divider(modifier: Modifier) {
    MaterialDivider(
        modifier = modifier.fillMaxWidth().height(1.dp),
        color = AppColors.divider
    )
}

/**
 * Shown only when outOfStockTextVisible is set, in the warning color.
 */
@Composable
fun WarningText(palette: BasketItemUiPalette) {
    if (palette.outOfStockTextVisible) {
        Text(
            text = stringResource(2132017892),
            color = AppColors.warning,
            style = Styles.typography.subtitle1
        )
    }
}

/**
 * When isQuantityTextVisible is set, shows data.price, and for discounted items adds actualPrice
 * through the shared PriceText at 12sp, aligned to the baseline of the row.
 */
@Composable
fun ItemDetails(
    palette: BasketItemUiPalette,
    data: BasketItemData
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXxs),
        verticalAlignment = Alignment.Bottom
    ) {
        if (palette.isQuantityTextVisible) {
            Text(
                text = data.price,
                style = Styles.typography.caption.copy(fontWeight = FontWeight.W500)
            )
            if (data.isDiscounted) {
                SharedPriceText(
                    price = data.actualPrice,
                    modifier = Modifier.alignByBaseline(),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Uses the same isPartialQtyAvailable flag that turns the indicator bar info-colored, so the bar
 * and this notice appear together.
 */
@Composable
fun InfoText(palette: BasketItemUiPalette) {
    if (palette.isPartialQtyAvailable) {
        Text(
            text = stringResource(2132018344),
            color = AppColors.info,
            style = Styles.typography.subtitle1
        )
    }
}

/**
 * Gated by isPriceVisible, it shows data.partialQtyText in the warning color.
 */
@Composable
fun PriceText(palette: BasketItemUiPalette, data: BasketItemData) {
    if (palette.isPriceVisible) {
        Text(
            text = data.partialQtyText,
            color = AppColors.warning,
            style = Styles.typography.subtitle1
        )
    }
}

/**
 * Wraps a row in a swipe-to-dismiss container whose red background and delete icon grow with the
 * swipe, and confirms removal only for a full end-to-start dismissal.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableCartItem(
    onRemove: (BasketItemUiState) -> Unit,
    state: BasketItemUiState,
    onQuantityChange: (Int, BasketItemUiState) -> Unit,
    onBulkItemClicked: (String) -> Unit,
    onItemClicked: (String, Boolean) -> Unit
) {
    // Holds the most recent swipe offset and is reset to zero once a dismissal is confirmed.
    var swipeOffset by remember { mutableFloatStateOf(0f) }
    // The confirm lambda captures this call's state. The list keys each row by item id, so when
    // items are removed or reordered a remembered dismiss state moves with the item it was
    // created for.
    val dismissState = rememberDismissState(
        initialValue = DismissValue.Default,
        confirmStateChange = { dismissValue ->
            val dismissed = dismissValue == DismissValue.DismissedToStart
            if (dismissed) {
                // onRemove runs inside the confirmation, before the row settles; returning true
                // lets the state reach DismissedToStart, while any other target value returns
                // false and is refused.
                swipeOffset = 0f
                onRemove(state)
            }
            dismissed
        }
    )
    // Keeps the latest swipe offset of the dismiss state
    LaunchedEffect(dismissState) {
        // snapshotFlow emits each time the offset changes; the effect is keyed on dismissState, so
        // it restarts only when a new dismiss state object is created.
        snapshotFlow { dismissState.offset.value }.collect { swipeOffset = it }
    }

    // Only leftward swipes are allowed, and the 0.5 threshold means a 400px-wide row commits once
    // dragged past 200px.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = { FractionalThreshold(0.5f) },
        background = {
            val backgroundColor = when (dismissState.dismissDirection) {
                // The background is red only while the drag direction is end-to-start; otherwise
                // it stays transparent.
                DismissDirection.EndToStart -> AppColors.danger
                else -> Color.Transparent
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The red box is right-aligned and its width follows progress.fraction, so it
                // grows from the right edge behind the sliding row: at 30% progress it covers 30%
                // of the width, with the icon pinned at its end.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(dismissState.progress.fraction)
                        .background(backgroundColor),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp),
                        tint = Color.White
                    )
                }
            }
        },
        dismissContent = {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)) {
                // The remove action inside the row calls the same onRemove as the swipe, and the
                // bulk click sends the row's tracking id.
                CartItemContent(
                    state,
                    { quantity -> onQuantityChange(quantity, state) },
                    { onRemove(state) },
                    { onBulkItemClicked(state.data.id) },
                    onItemClicked
                )
                // The indented divider sits inside the dismiss content, so it slides away with the
                // row.
                Divider(modifier = Modifier.padding(start = Dimens.spacingS))
            }
        }
    )
}
