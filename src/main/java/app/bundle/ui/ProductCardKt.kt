/*
 * Renders a product tile in Compose with an image area, quick-add or sold-out controls, corner
 * badges, price, title and an optional tag banner. ProductCard builds the image Box and hands it
 * to soldOutOverlay, which dims it and layers a "Sold out" label and bell button over it when the
 * product has no stock. Bulk pricing (volumetric promo or pricing tiers) switches the corner badge
 * to a "Bulk" chip and the price to a min-max range. Each user action goes out as a callback
 * carrying the product, and the card keeps no state of its own.
 */
@file:JvmName("ProductCardKt")

package app.bundle.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui4.BadgeType
import formatting.formatPrice
import app.product.composables.QuickAddToBasketCompose
import app.product.model.ProductModel
import app.product.model.QuickAddToBasketUIModel
import app.products.presentation.QuickAddActionGeneric
import badge.ProductBadge as StockBadge
import app.productdetail.sharedcomponent.CounterText as LabelChip
import app.ui.components2.DiscountBadge.Badge as DiscountBadge
import app.ui.components2.PriceRow
import app.ui.components2.TitleText
import theme.AppDimens as Dimens
import utils.clickableNoRipple
import theme.AppColors.BulkBadgeColor
import theme.AppColors.CardBackground
import theme.AppColors.imageBackground as ImageBackground
import theme.AppColors.SoldOutBackground
import theme.AppColors.SoldOutTextColor
import coil.compose.AsyncImage
import java.util.Locale
import kotlin.math.min

/**
 * The padding parameter is a ProductViewPalette that supplies the card padding, the image sizes
 * and the display flags; onBellClick defaults to a no-op, so callers may omit it.
 */
@Composable
fun ProductCard(
    product: ProductModel,
    quickAddAction: QuickAddActionGeneric<ProductModel>,
    padding: ProductViewPalette,
    onBellClick: (ProductModel) -> Unit = {},
    onQuickAddBulk: (ProductModel) -> Unit,
    onClick: (ProductModel) -> Unit
) {
    // Because clickableNoRipple is chained after padding, the tap target is the area inside the
    // card padding.
    val cardClick = { onClick(product) }
    Column(
        modifier = Modifier
            .background(CardBackground, RoundedCornerShape(Dimens.cardCornerRadius))
            .padding(padding.padding.dp)
            .clickableNoRipple(cardClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Built for every product but shown only for bulk-priced ones; e.g. minPrice 10 and
        // maxPrice 25 give formatPrice(10), a hyphen, then formatPrice(25).
        val priceRange = "${formatPrice(product.minPrice())}-${formatPrice(product.maxPrice())}"
        // Computed once and reused by the overlay, the quick-add control and the corner badge, so
        // they agree.
        val soldOut = !product.hasStock()
        val bellAction = { onBellClick(product) }
        // The lambda is the whole image area, which soldOutOverlay dims to 60% alpha and covers
        // when soldOut is true.
        soldOutOverlay(bellAction, soldOut) {
            Box(
                Modifier
                    .size(padding.imageContainerSize.dp)
                    .padding(bottom = Dimens.spacingMedium)
                    .background(ImageBackground, RoundedCornerShape(8.dp))
            ) {
                // Same drawable as the placeholder, so a loading image and a failed load look
                // identical.
                val errorPainter = painterResource(R.drawable.product_placeholder)
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = "product",
                    modifier = Modifier.size(padding.imageSize.dp).align(Alignment.Center),
                    placeholder = painterResource(R.drawable.product_placeholder),
                    error = errorPainter,
                    contentScale = ContentScale.Fit
                )
                // Needs both the palette flag and stock; it takes the bottom-start corner,
                // opposite the quick-add control.
                if (padding.showMadeInPakistanBadge && product.hasStock()) {
                    StockBadge(
                        Modifier
                            .size(Dimens.badgeSize)
                            .align(Alignment.BottomStart)
                            .padding(start = Dimens.spacingSmall, bottom = Dimens.spacingMedium)
                    )
                }
                // The bottom-end corner holds this control when in stock and the overlay's bell
                // when sold out, so the two never appear together.
                if (!soldOut) {
                    // The quick-add maximum is the stock, capped by the per-order limit when one is set
                    val stock = product.availableStock
                    val limit = product.orderSkuCap
                    // Example: stock 10 with limit 4 gives 4, stock 3 with limit 4 gives 3, and a
                    // negative limit such as -1 leaves stock 10 uncapped.
                    val maxQuantity = if (limit >= 0) min(stock, limit.toLong()) else stock
                    val model = QuickAddToBasketUIModel(
                        product.cartQuantity,
                        maxQuantity,
                        product.isVolumetricPromo(),
                        product.hasPricingTiers()
                    )
                    // The four lambdas forward increase, decrease, remove and bulk-add, each with
                    // this product.
                    QuickAddToBasketCompose(
                        model,
                        { quickAddAction.onQuickAddToBasketIncreased(product) },
                        { quickAddAction.onQuickAddToBasketDecreased(product) },
                        { quickAddAction.onQuickAddToBasketItemRemoved(product) },
                        { onQuickAddBulk(product) },
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = Dimens.spacingSmall, bottom = Dimens.spacingSmall)
                    )
                }
                if (!soldOut) {
                    // Same test as the price text: ordinary pricing gets the discount badge, and
                    // volumetric promo or tiered pricing gets the Bulk chip.
                    if (!product.isVolumetricPromo() && !product.hasPricingTiers()) {
                        val discounted = product.hasDiscount()
                        val salePrice = product.getDisplayPrice()
                        val regularPrice = product.actualPrice
                        // Percentage saved against the regular price, one decimal
                        val percent = String.format(
                            Locale.ROOT,
                            "%.1f",
                            (regularPrice - salePrice) / regularPrice * 100
                        )
                        // Absolute saving in price format, e.g. 200.0 minus 150.0 gives
                        // formatPrice(50.0); it is built even when discounted is false.
                        val saving = formatPrice(regularPrice - product.getDisplayPrice())
                        // Which string appears, if any, is left to DiscountBadge through
                        // discounted and the palette's isPercentDiscountShown flag.
                        DiscountBadge(
                            Modifier.padding(6.dp).align(Alignment.TopEnd),
                            discounted,
                            padding.isPercentDiscountShown,
                            percent,
                            saving,
                            Dimens.spacingSmall,
                            2.dp
                        )
                    } else {
                        // Shown for every in-stock bulk-priced product, discounted or not.
                        LabelChip(
                            Modifier.padding(6.dp).align(Alignment.TopEnd),
                            "Bulk",
                            BulkBadgeColor,
                            true,
                            Dimens.spacingSmall,
                            Dimens.spacingSmall / 2
                        )
                    }
                }
            }
        }
        // Ordinary products show one formatted display price, while bulk-priced products show the
        // range built above.
        val priceText = if (!product.isVolumetricPromo() && !product.hasPricingTiers()) formatPrice(product.getDisplayPrice()) else priceRange
        // The width matches the image container so price and title line up with the image.
        PriceRow(
            Modifier.width(padding.imageContainerSize.dp),
            priceText,
            product.hasDiscount(),
            formatPrice(product.actualPrice),
            16.sp
        )
        TitleText(
            Modifier.padding(top = 2.dp).width(padding.imageContainerSize.dp),
            product.title,
        )
        // Left-aligned despite the column's centred alignment and nudged 6 dp right; an empty tag
        // draws nothing.
        productBanner(
            Modifier.padding(top = 6.dp).align(Alignment.Start).offset(x = 6.dp),
            product.tag
        )
    }
}

/**
 * The outer Box wraps its content, and children composed later draw above earlier ones, so the
 * label and bell sit over the dimmed content; onBellClick is reachable only when soldOut is true.
 */
@Composable
fun soldOutOverlay(onBellClick: () -> Unit, soldOut: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.wrapContentSize()) {
        Box(Modifier.alpha(if (soldOut) 0.6f else 1.0f)) {
            content()
        }
        if (soldOut) {
            Text(
                "Sold out",
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .background(SoldOutBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = SoldOutTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // Its content is the shared bell tile from NotifyMeSingletonsKt.
            IconButton(
                onClick = onBellClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = Dimens.spacingSmall, bottom = Dimens.spacingSmall),
                content = NotifyMeSingletonsKt.notifyMeContent
            )
        }
    }
}

/**
 * Draws the tag as a pill coloured by the BadgeType that fromText picks: background at 10% alpha,
 * with a tinted icon and bold label in full colour.
 */
@Composable
fun productBanner(modifier: Modifier, text: String) {
    // An empty tag returns before composing anything, so the caller's padding and offset take no
    // space.
    if (text.length == 0) return
    val badgeType = BadgeType.fromText(text)
    Box(
        modifier
            .background(badgeType.bannerColor.copy(alpha = 0.1f), RoundedCornerShape(Dimens.spacingMedium))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(badgeType.iconResId),
                "Banner Icon",
                Modifier.size(16.dp).padding(end = 4.dp),
                colorFilter = ColorFilter.tint(badgeType.bannerColor)
            )
            // Shows badgeType.shortText, not the raw tag passed in.
            Text(
                badgeType.shortText,
                Modifier.align(Alignment.CenterVertically),
                color = badgeType.bannerColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
