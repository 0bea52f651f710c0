/*
 * Renders one bundle as a tappable card: an image box with corner overlays, then a price row and a
 * title below it. A tap on the card hands the bundle to onClick, and quantity changes go to
 * quickAddAction. All sizing comes from palette, and imageContainerSize also sets the width of the
 * price and title so that the text lines up with the image. The card holds no state of its own and
 * rebuilds everything from its parameters on each recomposition.
 */
package app.bundle.ui

import utils.clickableNoRipple

import app.product.composables.QuickAddToBasketCompose

import app.products.presentation.QuickAddActionGeneric

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

import badge.ProductBadge
import coil.compose.AsyncImage
import theme.AppColors

import theme.AppDimens
import app.productdetail.sharedcomponent.CounterText
import app.ui.components2.PriceRow
import app.ui.components2.TitleText
import formatting.formatPrice

/**
 * Stateless card; the caller owns the bundle data and reacts through the two callbacks.
 */
@Composable
fun BundleCard(
    bundle: BundleModel,
    quickAddAction: QuickAddActionGeneric<BundleModel>,
    palette: ProductViewPalette,
    onClick: (BundleModel) -> Unit
) {
    // The background comes before padding, so the rounded card colour also covers the padded
    // border. clickableNoRipple comes after padding, so its tap area is the inner content only.
    Column(
        modifier = Modifier
            .background(AppColors.cardBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .padding(palette.padding.dp)
            .clickableNoRipple { onClick(bundle) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size is applied before the bottom padding, so the image background stops short of that
        // bottom strip. The overlays below are pinned to the box corners.
        Box(
            modifier = Modifier
                .size(palette.imageContainerSize.dp)
                .padding(bottom = AppDimens.itemSpacing)
                .background(AppColors.imageBackground, RoundedCornerShape(8.dp))
        ) {
            // The same drawable serves as placeholder and error image, so a loading image and a
            // failed one look alike. Fit keeps the aspect ratio, centred within imageSize.
            AsyncImage(
                model = bundle.imageUrl,
                contentDescription = "product",
                modifier = Modifier.size(palette.imageSize.dp).align(Alignment.Center),
                error = painterResource(2131232239),
                placeholder = painterResource(2131232239),
                contentScale = ContentScale.Fit
            )
            // The badge appears only when the palette enables it and sits bottom-start, opposite
            // the quick-add control at bottom-end.
            if (palette.showMadeInPakistanBadge) {
                ProductBadge(
                    Modifier
                        .size(AppDimens.badgeSize)
                        .align(Alignment.BottomStart)
                        .padding(start = AppDimens.smallSpacing, bottom = AppDimens.itemSpacing)
                )
            }
            // The quick-add control is only offered while the bundle is in stock
            if (bundle.availableStock > 0) {
                // Each button press goes to the matching QuickAddActionGeneric callback with this bundle.
                QuickAddToBasketCompose(
                    data = bundle.toQuickAddToBasketUIModel(),
                    onQuantityIncreased = { quickAddAction.onQuickAddToBasketIncreased(bundle) },
                    onQuantityDecreased = { quickAddAction.onQuickAddToBasketDecreased(bundle) },
                    onItemRemoved = { quickAddAction.onQuickAddToBasketItemRemoved(bundle) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = AppDimens.smallSpacing, bottom = AppDimens.smallSpacing)
                )
            }
            // The "Bundle" label is always drawn at the top-end corner, whatever the stock or
            // palette.
            CounterText(
                modifier = Modifier.padding(6.dp).align(Alignment.TopEnd),
                text = "Bundle",
                enabled = true,
                horizontalPadding = AppDimens.smallSpacing,
                verticalPadding = AppDimens.smallSpacing / 2f
            )
        }
        // The MRP is shown only when hasDiscountedPrice() is true, and both amounts go through
        // formatPrice.
        PriceRow(
            price = formatPrice(bundle.price),
            showMRP = bundle.hasDiscountedPrice(),
            mrpPrice = formatPrice(bundle.actualPrice),
            fontSize = 16.sp,
            modifier = Modifier.width(palette.imageContainerSize.dp)
        )
        // The title sits 2dp under the price and has the same width as the image box.
        TitleText(
            modifier = Modifier.padding(top = 2.dp).width(palette.imageContainerSize.dp),
            title = bundle.title,
        )
    }
}
