/*
 * Draws the search field's placeholder as one full-width line of text in the hint typography
 * style.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTypography

@Composable
fun PlaceholderContent(placeholderText: String) {
    Text(
        text = placeholderText,
        modifier = Modifier.fillMaxWidth(),
        maxLines = 1,
        style = AppTypography.hint
    )
}
