/*
 * Draws the empty-cart state as a centered column: an image, a light 18sp heading, then a centered
 * body text in the secondary color. The image and both texts are loaded from app resources by
 * numeric id.
 */
package app.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

@Composable
fun EmptyCart() {
    // Start and end share paddingExLarge, top uses spacingXLarge and bottom uses spacingLarge.
    // CenterHorizontally centers each child across the column's width.
    Column(
        modifier = Modifier.padding(
            start = AppDimens.paddingExLarge,
            top = AppDimens.spacingXLarge,
            end = AppDimens.paddingExLarge,
            bottom = AppDimens.spacingLarge
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231506),
            contentDescription = "emptyCart",
            modifier = Modifier.padding(bottom = AppDimens.spacingMedium)
        )

        // The heading builds its own TextStyle rather than using a typography token. Its
        // spacingSmall bottom padding separates it from the body text.
        Text(
            text = stringResource(2132017732),
            modifier = Modifier.padding(bottom = AppDimens.spacingSmall),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Light
            )
        )

        // Only this text sets TextAlign.Center, so a body that wraps onto several lines stays
        // centered on each line.
        Text(
            text = stringResource(2132017731),
            color = AppColors.secondaryText,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyText
        )
    }
}
