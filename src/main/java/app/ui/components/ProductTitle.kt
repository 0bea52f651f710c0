/*
 * Renders one product name in the app's title style, with the colour and weight chosen by the
 * caller.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTypography

/** A product's name as a title of at most two lines. */
@Composable
fun ProductTitle(modifier: Modifier, title: String, color: Color, fontWeight: FontWeight) {
    // A longer name is cut at the end of the second line with an ellipsis. The explicit fontWeight
    // overrides the weight that comes from AppTypography.title.
    Text(
        text = title,
        modifier = modifier,
        color = color,
        style = AppTypography.title,
        fontWeight = fontWeight,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
