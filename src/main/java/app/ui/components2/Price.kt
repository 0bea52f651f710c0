/*
 * Builds rupee price labels: a struck-through one-line MRP, and a two-style current price with a
 * muted, smaller prefix and a larger, darker amount. PriceRow always shows the current price and
 * adds the MRP only when showMRP is true.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import theme.AppColors
import theme.AppDimens
import theme.AppFonts
import theme.fontFamilyOf
import app.ui.theme2.FontSizeDefaults
import androidx.compose.ui.layout.FirstBaseline

/**
 * The price string appears as given after the prefix, so the caller must do any number formatting.
 * Long values are cut to one line with an ellipsis.
 */
@Composable
fun PriceText(
    modifier: Modifier,
    price: String,
    fontSize: TextUnit = FontSizeDefaults.textSize12,
) {
    Text(
        modifier = modifier,
        text = "Rs. $price",
        color = AppColors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = fontSize,
            fontWeight = FontWeight.W900,
            fontFamily = fontFamilyOf(AppFonts.bodyFont),
            textDecoration = TextDecoration.LineThrough,
        ),
    )
}

@Composable
fun CurrencyPrice(
    modifier: Modifier,
    price: String,
) {
    // Both spans sit in one Text, so the ellipsis applies to the joined string. For price "499" it
    // reads "Rs. 499", with the prefix in the textSize14 style and "499" in the textSize16 style.
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = AppColors.textSecondary,
                    fontSize = FontSizeDefaults.textSize14,
                    fontWeight = FontWeight.W900,
                    fontFamily = fontFamilyOf(AppFonts.bodyFont),
                )
            ) {
                append("Rs. ")
            }
            withStyle(
                style = SpanStyle(
                    color = AppColors.textPrimary,
                    fontSize = FontSizeDefaults.textSize16,
                    fontWeight = FontWeight.W500,
                    fontFamily = fontFamilyOf(AppFonts.headingFont),
                )
            ) {
                append(price)
            }
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The default modifier adds small top padding. Passing any modifier replaces it, so callers then
 * supply their own spacing.
 */
@Composable
fun PriceRow(
    modifier: Modifier = Modifier.padding(top = AppDimens.spacingSmall),
    price: String,
    showMRP: Boolean,
    mrpPrice: String,
    fontSize: TextUnit,
) {
    // Bottom alignment only affects children without alignBy. Both children here use
    // FirstBaseline, so the different-sized texts line up on their text baselines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        verticalAlignment = Alignment.Bottom
    ) {
        // Both prices share one baseline.
        CurrencyPrice(Modifier.alignBy(FirstBaseline), price)
        if (showMRP) {
            PriceText(modifier = Modifier.alignBy(FirstBaseline), price = mrpPrice)
        }
    }
}
