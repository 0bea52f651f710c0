/*
 * Shared slab pieces for the product detail screen. renderCount and renderPrice draw the quantity
 * and price inside each slab card. SlabList puts the slab row inside AnimatedVisibility, so the
 * row animates in and out as enabled flips.
 */
package app.productdetail.sharedcomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.format.formatPrice
import app.product2.ProductPromoModel
import theme.AppColors
import theme.fontFamilyOf
import theme.AppFonts
import theme.AppTypography

@Composable
fun renderCount(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            // One Text holds two styled spans: for count 3 it shows "3 " in the semibold count
            // style, then the label string in the regular label style.
            withStyle(
                style = SpanStyle(
                    fontSize = AppTypography.countSize,
                    fontFamily = fontFamilyOf(AppFonts.semiBold),
                    color = AppColors.countText
                )
            ) {
                append("$count ")
            }
            withStyle(
                style = SpanStyle(
                    color = AppColors.labelText,
                    fontSize = AppTypography.labelSize,
                    fontFamily = fontFamilyOf(AppFonts.regular),
                )
            ){
                // The label comes from a string resource, so it follows the device locale.
                append(stringResource(2132018374))
            }
        }
    )
}

@Composable
fun renderPrice(price: Double, modifier: Modifier){
    // The price gets a "Rs. " prefix, is formatted by formatPrice and is drawn in medium weight.
    Text(
        modifier = modifier,
        text = "Rs. " + price.formatPrice(),
        style = AppTypography.priceText.copy(fontWeight = FontWeight.Medium)
    )
}

@Composable
fun SlabList(
    modifier: Modifier,
    width: Double,
    selectedIndex: Int,
    slabs: List<ProductPromoModel.ProductPromoSlabModel>,
    enabled: Boolean,
    onSlabClick: (Int) -> Unit,
) {
    // enabled alone controls visibility, and SlabAnimatedContent is called again on every
    // recomposition.
    AnimatedVisibility(
        visible = enabled,
        content = SlabAnimatedContent(modifier, slabs, selectedIndex, onSlabClick, width),
    )
}
