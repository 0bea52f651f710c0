/*
 * Renders a collapsible list of order items. AnimatedItemPanel holds or receives the expanded flag
 * and hands it to ExpandableDetails for the header and chevron. Tapping the header toggles the
 * flag. While the flag is true, AnimatedVisibility fades in an AnimatedItemContent, which draws
 * ItemList, which draws one ItemRow per item. The item click callback is passed unchanged from the
 * panel down to each row, where it receives the product id.
 */
package app.confirmation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.order.ui.Item
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.AppColors
import theme.AppTheme.formatAmount
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import theme.AppTypography
import theme.AppDimens

/**
 * Panel with an expandable header; the item list fades in below it while expanded.
 */
@Composable
internal fun AnimatedItemPanel(
    items: List<Item>,
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    content: @Composable () -> Unit,
    onItemClick: (String) -> Unit
) {
    // The flag is read here only to choose the bottom padding. Collapsed, the column keeps
    // spacingMd below the header; expanded, it drops to spacingNone so the list ends flush.
    val isExpanded = expanded.value
    val verticalPadding = if (isExpanded) AppDimens.spacingNone else AppDimens.spacingMd

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = verticalPadding)
    ) {
        // A tap flips the state, which recomposes the panel, rotates the chevron and starts the
        // fade. The default state is remembered inside this call, so a caller that must read or
        // set the expansion has to pass its own MutableState.
        ExpandableDetails(
            expanded = expanded.value,
            content = content,
            onClick = { expanded.value = !expanded.value }
        )
        // Qualified so the plain overload is used rather than the ColumnScope one.
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded.value,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { AnimatedItemContent(items, onItemClick)(this) }
        )
    }
}

/**
 * Items one below the other, separated by dividers.
 */
@Composable
internal fun ItemList(
    items: List<Item>,
    onItemClick: ((String) -> Unit)?
) {
    Column(modifier = Modifier) {
        // A divider follows every row except the last, so n items give n − 1 dividers. One item
        // gets none, and an empty list draws an empty column.
        items.forEachIndexed { index, item ->
            ItemRow(item, onItemClick)
            if (index < items.size - 1) {
                TabRowDefaults.Divider(thickness = 1.dp, color = AppColors.divider)
            }
        }
    }
}

/**
 * Shows "Item details" text with extra content below it and a chevron that rotates
 * on expand/collapse.
 */
@Composable
internal fun ExpandableDetails(
    expanded: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // The target switches between 0 and 180 degrees and the state animates toward it, so the
    // chevron turns upside down while expanded and back when collapsed.
    val chevronRotation = animateFloatAsState(if (expanded) 180f else 0f)

    // The title, the caller's content and the chevron form one click target calling onClick;
    // SpaceBetween pushes the chevron to the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            Text(
                text = "Item details",
                color = AppColors.textPrimary,
                style = AppTypography.f.copy(fontWeight = FontWeight.SemiBold)
            )
            content()
        }
        Icon(
            imageVector = Icons.Filled.ExpandMore,
            contentDescription = "Expand/Collapse",
            modifier = Modifier
                .size(AppDimens.iconSize)
                .rotate(chevronRotation.value),
            tint = AppColors.textMuted
        )
    }
}

/**
 * Row displaying a single item: image, name and quantity, and the price.
 * A discounted item also shows its original price struck through.
 */
@Composable
internal fun ItemRow(
    item: Item,
    onItemClick: ((String) -> Unit)?
) {
    // With a null onItemClick the clickable modifier is disabled and taps are ignored; otherwise a
    // tap passes item.productId to the callback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimens.spacingMd)
            .clickable(enabled = onItemClick != null) {
                onItemClick?.invoke(item.productId)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this inner row has a weight, so the price text is measured first at its own width,
        // and the image, name and quantity share the space left over.
        Row(
            modifier = Modifier.weight(9f),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Coil request is built from the current Context and the item's image URL on each
            // composition. The thumbnail is cropped into a rounded square with the divider colour
            // as its background.
            val builder = ImageRequest.Builder(LocalContext.current)
            builder.data(item.imageUrl)
            val request = builder.build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(AppDimens.thumbnailSize)
                    .clip(RoundedCornerShape(AppDimens.spacingSm))
                    .background(AppColors.divider),
                placeholder = painterResource(2131231330),
                contentScale = ContentScale.Crop
            )
            // The name wraps to at most two lines. The quantity is appended after "Qty ", so a
            // quantity of 3 shows Qty 3.
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
                Text(
                    text = item.name,
                    color = AppColors.textPrimary,
                    maxLines = 2,
                    style = AppTypography.g
                )
                Text(
                    text = "Qty " + item.quantity,
                    color = AppColors.textSecondary,
                    style = AppTypography.h
                )
            }
        }
        // With a positive discount, the unit price is shown muted and struck through, followed by
        // a space and the discounted price. For example, unitPrice 500 and discount 50 read Rs.
        // 500 Rs. 450 with 500 struck, each number as formatAmount renders it. A discount of zero
        // or less shows only price minus discount.
        val priceText = buildAnnotatedString {
            val discount = item.discount
            val price = item.unitPrice
            if (discount > 0.0) {
                withStyle(
                    SpanStyle(
                        color = AppColors.textMuted,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    append("Rs. " + formatAmount(price))
                }
                append(" ")
            }
            append("Rs. " + formatAmount(price - discount))
        }
        Text(
            text = priceText,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End,
            style = AppTypography.g
        )
    }
}
