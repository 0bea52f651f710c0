/*
 * Draws a full-width card row with a title and description stacked on the left and a fixed
 * recovery illustration on the right. Colors, corner radius, padding, spacing and the body text
 * size come from the theme objects. The title's 14sp size and the description's letter spacing are
 * set here instead.
 */
package delegate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import theme.FontWeights
import theme.AppColors as ThemeColors
import theme.AppDimens as ThemeDimens
import theme.TextSizes

@Composable
fun RecoveryInfo(title: String, description: String, modifier: Modifier = Modifier) {
    // Background is applied before padding, so the card color and rounded corners cover the padded
    // area and the padding insets the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.cardBackground, RoundedCornerShape(ThemeDimens.cornerRadius))
            .padding(ThemeDimens.padding)
    ) {
        // Weight 1 makes the column take whatever width the image leaves after it is measured at
        // its own size, so long text wraps instead of pushing the image out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = ThemeColors.titleText,
                    fontSize = 14.sp,
                    fontWeight = FontWeights.title,
                    fontFamily = FontFamily(Font(2131296263))
                )
            )

            // The spacer is the only gap between title and description.
            Spacer(Modifier.height(ThemeDimens.spacing))

            Text(
                text = description,
                style = TextStyle(
                    color = ThemeColors.bodyText,
                    fontSize = TextSizes.body,
                    fontWeight = FontWeights.body,
                    fontFamily = FontFamily(Font(2131296264)),
                    letterSpacing = 0.16.sp
                )
            )
        }

        // The content description is a literal string rather than a resource, so it is not
        // localized.
        Image(
            painter = painterResource(R.drawable.account_recovery_info_2015b),
            contentDescription = "Account recovery info"
        )
    }
}
