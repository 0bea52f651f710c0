package app.animation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFonts
import theme.AppColors as Palette
import theme.AppColors
import theme.AppDimens as Dimens
import theme.fontFamilyOf
import androidx.compose.ui.text.font.FontWeight

/**
 * Displays a styled row with an icon and a title, followed by a divider.
 *
 * @param modifier Modifier for the row and the divider.
 * @param title The label text displayed next to the icon.
 * @param resourceId Drawable resource ID for the icon to be displayed.
 */
@Composable
fun showTitleRow(modifier: Modifier, title: String, resourceId: Int) {
    // Column stacking the row and its divider
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Outer row that aligns icon and title label horizontally
        Row(
            modifier = modifier
        ) {
            // Icon representing the section
            Image(
                painter = painterResource(resourceId),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = Dimens.spacingXLarge)
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
            )

            // Title text label filling the rest of the row
            Text(
                title,
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.CenterVertically),
                style = TextStyle(
                    color = AppColors.brand,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = fontFamilyOf(AppFonts.medium)
                )
            )
        }

        // Decorative divider below the row
        Divider(
            modifier = modifier.fillMaxWidth()
                .height(1.dp)
                .background(Palette.divider, RectangleShape)
        )
    }
}
