/*
 * Draws a full-width provider card for a TalvaVelDetail. The card shows the detail's logo, loaded
 * asynchronously by Coil, above its name, in a centered column. Card color and elevation come from
 * the LocalCardStyle composition local. Sizes and paddings come from AppDimens and the title color
 * from AppColors, so spacing or color changes belong in those objects rather than here.
 */
package selnorel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import coil.compose.AsyncImage
import app.graphics.LocalCardStyle
import theme.AppColors
import theme.AppDimens

@Composable
fun TalvaVelCard(
    data: TalvaVelDetail
) {
    val style = LocalCardStyle.current
    // Padding is applied before the white rounded background, so the background covers only the
    // inset area, not the outer margin. Its corner radius reuses the cardVerticalPadding value.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppDimens.cardHorizontalPadding,
                vertical = AppDimens.cardVerticalPadding
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(AppDimens.cardVerticalPadding)
            ),
        backgroundColor = style.backgroundColor,
        elevation = style.elevation,
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Centers the column inside the Box, overriding the Box's TopStart default for this
            // child only.
            Column(
                modifier = Modifier
                    .padding(vertical = AppDimens.contentPadding)
                    .align(Alignment.Center),
            ) {
                // Loads the logo from data.logo at the fixed icon width and height, centered
                // horizontally in the column.
                AsyncImage(
                    model = data.logo,
                    contentDescription = "icon",
                    modifier = Modifier
                        .width(AppDimens.iconWidth)
                        .height(AppDimens.iconHeight)
                        .align(Alignment.CenterHorizontally),
                )
                // The title uses the h3 style with the theme title color at 18sp, then adds
                // SemiBold. Its start padding moves the centered text toward the end.
                Text(
                    text = data.name,
                    modifier = Modifier.padding(
                        start = AppDimens.titleStartPadding,
                        top = AppDimens.titleTopPadding
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(
                        color = AppColors.titleColor,
                        fontSize = 18.sp,
                    ).copy(
                        fontWeight = FontWeight.SemiBold
                    )
                )

            }
        }

    }
}
