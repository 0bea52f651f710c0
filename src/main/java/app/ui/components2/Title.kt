/*
 * Renders a product title in the heading font and primary text colour, capped at two lines with an
 * ellipsis.
 */
package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import theme.AppColors
import theme.AppFonts
import theme.fontFamilyOf
import androidx.compose.ui.unit.sp

/**
 * The defaults give small, light text: 10 sp at weight W300, with slight letter spacing.
 */
@Composable
fun TitleText(
    modifier: Modifier,
    title: String,
    fontSize: TextUnit = 10.sp,
    fontStyle: FontWeight = FontWeight.W300,
    minLines: Int = 1,
) {
    // maxLines is fixed at 2 while minLines comes from the caller, so minLines must stay at 1 or
    // 2. Passing 2 reserves two lines of height, so short and long titles take the same space.
    Text(
        modifier = modifier,
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = minLines,
        style = TextStyle(
            color = AppColors.textPrimary,
            fontSize = fontSize,
            fontWeight = fontStyle,
            fontFamily = fontFamilyOf(AppFonts.headingFont),
            letterSpacing = 0.16.sp,
        ),
    )
}
