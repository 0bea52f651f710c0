/*
 * Builds a brand tile from three nested composables. `brandItemColumn` stacks an optional caption
 * under `brandItemLayout`, which overlays a promotion badge on `brandItemCard`. The card picks its
 * icon size from the config and a border from the item's selection and promotion flags. It then
 * shows either the brand name as text or a remotely loaded image. The click callback is passed
 * down unchanged and is attached only to the card, so the caption and badge area outside it do not
 * trigger it.
 */
package brand.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens
import theme.AppColors as AppPalette
import theme.AppTypography
import stroke.borderStroke
import brand.ui2.BrandItemUiModel
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun brandItemCard(
    brandItemUiModel: BrandItemUiModel,
    config: BrandItemUiConfig,
    onBrandClick: (BrandItemUiModel) -> Unit
) {
    // Icon edge length per configured size; the three branches cover every IconSize, so
    // adding a size forces a new case here.
    val iconSize = when (config.iconSize) {
        BrandItemUiConfig.IconSize.SMALL -> 48.dp
        BrandItemUiConfig.IconSize.MEDIUM -> 56.dp
        BrandItemUiConfig.IconSize.LARGE -> 64.dp
    }
    // Padding comes before `clip`, `background` and `size`, so the icon keeps its full 48/56/64 dp
    // and the padding adds a transparent margin around it. With SMALL, for example, the footprint
    // is 48 dp plus twice `extraSmall`.
    val sizedModifier = Modifier
        .padding(all = AppDimens.extraSmall)
        .clip(RoundedCornerShape(AppDimens.cornerRadius))
        .background(AppColors.primary)
        .size(iconSize)
    // Border depends on selection and promotion state
    val borderedModifier = when {
        // Selection is checked first, so a selected item with a promotion gets these two stacked
        // borders rather than the gradient.
        brandItemUiModel.isSelected -> sizedModifier
            .border(borderStroke(1, AppPalette.selectedBorder), RoundedCornerShape(AppDimens.cornerRadius))
            .border(borderStroke(3, AppColors.primary), RoundedCornerShape(AppDimens.cornerRadius))

        // The gradient runs left to right through the three promo colours and applies only to
        // unselected promo items.
        brandItemUiModel.isPromoApplied -> sizedModifier.border(
            width = 1.5.dp,
            brush = Brush.horizontalGradient(
                listOf(
                    AppPalette.promoGradientStart,
                    AppPalette.promoGradientMiddle,
                    AppPalette.promoGradientEnd
                )
            ),
            shape = RoundedCornerShape(AppDimens.cornerRadius)
        )

        else -> sizedModifier.border(
            borderStroke(1, AppPalette.defaultBorder),
            RoundedCornerShape(AppDimens.cornerRadius)
        )
    }
    // `clickable` follows the padding in the chain, so the hit area is the icon square and
    // excludes the outer margin.
    Box(
        modifier = borderedModifier.clickable { onBrandClick(brandItemUiModel) }
    ) {
        // The 1 dp inset leaves a thin ring of the card's primary background showing inside the
        // border. Image tiles get a white fill, while text tiles keep the primary colour.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxSize()
                .background(if (!brandItemUiModel.useTextInsteadOfImage) Color.White else AppColors.primary)
                .align(Alignment.Center)
        ) {
            if (brandItemUiModel.useTextInsteadOfImage) {
                // No `maxLines` is set, so the ellipsis takes effect only when the card's fixed
                // size clips the text.
                Text(
                    text = brandItemUiModel.name,
                    modifier = Modifier
                        .padding(1.dp)
                        .align(Alignment.Center),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.bodySmall
                )
            } else {
                // Placeholder and error share one drawable, so a loading image and a failed load
                // look the same. `Crop` fills the padded area, trimming the image edges as needed.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(brandItemUiModel.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Image of the item",
                    modifier = Modifier
                        .padding(all = AppDimens.brandImagePadding)
                        .align(Alignment.Center),
                    placeholder = painterResource(2131231330),
                    error = painterResource(2131231330),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Composable
fun brandItemLayout(
    brandItemUiModel: BrandItemUiModel,
    config: BrandItemUiConfig,
    onBrandClick: (BrandItemUiModel) -> Unit,
) {
    // The badge is declared after the card, so it draws on top of it.
    Box {

        brandItemCard(
            brandItemUiModel = brandItemUiModel,
            config = config,
            onBrandClick = onBrandClick
        )

        // promo icon
        if (brandItemUiModel.isPromoApplied) {
            // Negative offsets move the badge up and to the left from the bottom-end corner by
            // `small` on each axis, so it sits over the card's corner.
            Image(
                painter = painterResource(2131231407),
                contentDescription = "Indicates if a promotion is applied on this item",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(AppDimens.large)
                    .offset(
                        x = -AppDimens.small,
                        y = -AppDimens.small
                    )
            )
        }
    }
}

/**
 * The default config is used when the caller passes none; `showName` in it controls the caption
 * below.
 */
@Composable
fun brandItemColumn(
    brandItemUiModel: BrandItemUiModel,
    onBrandClick: (BrandItemUiModel) -> Unit,
    config: BrandItemUiConfig = BrandItemUiConfig(),
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // icon
        brandItemLayout(
            brandItemUiModel = brandItemUiModel,
            config = config,
            onBrandClick = onBrandClick
        )

        // The caption width is fixed to the large card's width (64 dp icon and its padding) and
        // capped at two lines, so long names wrap instead of widening the column.
        if (config.showName) {
            // Without `TextOverflow.Ellipsis`, text beyond two lines is cut off rather than ended
            // with an ellipsis.
            Text(
                text = brandItemUiModel.name,
                modifier = Modifier
                    .padding(top = AppDimens.small)
                    .align(Alignment.CenterHorizontally)
                    .width(72.dp),
                color = Color.Black,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = AppTypography.labelSmall
            )
        }
    }
}
