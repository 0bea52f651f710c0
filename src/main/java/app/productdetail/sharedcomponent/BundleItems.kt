/*
 * Renders a product bundle as a rounded column of item rows, followed by a toggle row that expands
 * or collapses the list. BundleItems keeps the expanded flag in remembered state and derives the
 * visible slice of the list from it. Each visible product goes to ProductSearchItem, which lays
 * out its image, title, price and a QuantityText label and draws a divider under every row except
 * the last visible one. Tapping the toggle flips the flag, which recomputes the slice and swaps
 * the label and icon.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import app.ui.components2.PriceRow
import app.ui.components2.TitleText
import theme.AppDimens
import theme.FontWeights
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors as Colors
import formatting.formatPrice
import app.ui.theme2.FontSizeDefaults

/**
 * One bundle row; isLast only controls whether a divider is drawn under it, so callers pass true
 * for the final row they actually show.
 */
@Composable
fun ProductSearchItem(
    productSearchModel: ProductSearchModel,
    isLast: Boolean
) {
    Column {

        Row(
            modifier = Modifier.padding(AppDimens.spacing10),
            verticalAlignment = Alignment.CenterVertically
        ) {

            AsyncImage(
                model = productSearchModel.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(AppDimens.imageSize)
                    .background(Colors.imageBackground, RoundedCornerShape(AppDimens.spacingSmall))
                    .padding(AppDimens.spacing10),
                contentScale = ContentScale.Fit
            )

            // weight(1f) gives the text column the width left after the fixed-size image and the
            // quantity label, so a long title wraps instead of pushing the label out of the row.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppDimens.spacing10)
                    .fillMaxWidth()
                    .weight(1f)
            ) {

                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    title = productSearchModel.title,
                    fontSize = FontSizeDefaults.textSize14,
                    fontStyle = FontWeight.Medium,
                )

                // The selling price comes from getPrice() and actualPrice supplies the MRP, which
                // is passed for display only when hasDiscount() is true.
                PriceRow(
                    price = formatPrice(productSearchModel.getPrice()),
                    showMRP = productSearchModel.hasDiscount(),
                    mrpPrice = formatPrice(productSearchModel.actualPrice),
                    fontSize = 16.sp
                )
            }

            // A null quantityInBundle is shown as 0.
            QuantityText(productSearchModel.quantityInBundle ?: 0)
        }

        if (!isLast) {
            Divider(
                modifier = Modifier.padding(start = AppDimens.spacing16, end = AppDimens.spacing10),
                color = Colors.divider
            )
        }
    }
}

@Composable
fun BundleItems(
    modifier: Modifier,
    bundleItems: List<ProductSearchModel>,
) {

    // The flag starts collapsed and survives recomposition, but it resets if this composable
    // leaves the composition.
    var isExpanded by remember { mutableStateOf(false) }

    // Collapsed bundles show only the first two items
    val visibleProducts = remember(isExpanded, bundleItems) {
        // Keyed on both the flag and the list, so a new list is re-sliced too; with 5 items,
        // collapsed gives take(2) = 2 rows and expanded gives all 5, while a list of 2 or fewer
        // shows every item in either state.
        if (isExpanded || bundleItems.size <= 2) {
            bundleItems
        } else {
            bundleItems.take(2)
        }
    }

    // The clip rounds the whole group, the toggle row included.
    Column(
        modifier = modifier.clip(RoundedCornerShape(AppDimens.cornerRadius))
    ) {

        // isLast is measured against visibleProducts, not bundleItems, so with 5 items collapsed,
        // index 1 gets no divider.
        visibleProducts.forEachIndexed { index, product ->
            ProductSearchItem(
                productSearchModel = product,
                isLast = index == visibleProducts.lastIndex
            )
        }

        // An empty list renders neither rows nor a toggle.
        if (bundleItems.isNotEmpty()) {
            // clickable sits before padding in the chain, so taps on the padded edge of the
            // fixed-height row also flip the flag.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.background)
                    .clickable { isExpanded = !isExpanded }
                    .height(AppDimens.toggleRowHeight)
                    .padding(AppDimens.spacingSmall)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The label and the icon below both branch on the same isExpanded value, so
                    // they always change together.
                    Text(
                        text = if (isExpanded) {
                            "View less"
                        } else {
                            "View more"
                        },
                        color = Colors.orange,
                        fontSize = FontSizeDefaults.textSize14,
                        fontWeight = FontWeight.Medium
                    )

                    Icon(
                        // drawable resources of the collapse and expand icons
                        painter = painterResource(
                            id = if (isExpanded) 2131231654 else 2131231731
                        ),
                        contentDescription = if (isExpanded) "Collapse" else "Expand",
                        modifier = Modifier.padding(start = AppDimens.spacingSmall),
                        tint = Colors.orange
                    )
                }
            }
        }
    }
}

@Composable
fun QuantityText(quantity: Int) {
    // The quantity is converted to a string before it is passed as the format argument.
    Text(
        // string resource formatted with the quantity
        text = stringResource(2132017335, quantity.toString()),
        color = Colors.gray,
        fontSize = FontSizeDefaults.textSize12,
        fontWeight = FontWeight.Normal
    )
}
