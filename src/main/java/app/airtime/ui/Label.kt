/*
 * Draws text in the theme's h6 style with caller-supplied color and alignment.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
@Suppress("MagicNumber")
fun Label(
        textColor: Color,
        text: String,
        textAlign: TextAlign,
        modifier: Modifier = Modifier.padding(0.dp),
) {
    // The default modifier adds zero padding, so without a caller modifier the text gets no extra
    // spacing.
    Text(
            text = text,
            modifier = modifier,
            color = textColor,
            textAlign = textAlign,
            style = MaterialTheme.typography.h6,
    )
}
