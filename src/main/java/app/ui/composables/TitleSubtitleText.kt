/*
 * Draws a title and a subtitle as one centered text inside a box that fills all available space.
 * The title is bold and the subtitle is regular beneath it.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.ui.theme2.FontSizeDefaults.LocalFontSizes

object TitleSubtitleText {
    @Composable
    fun showTitleSubtitle(
        title: String,
        subtitle: String,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            val fontSizes = LocalFontSizes.current
            val inlineText: AnnotatedString =
                buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(title)
                    }
                    // The newline puts the subtitle on its own line, and the space after it
                    // becomes a leading space on that line.
                    append("\n ")
                    append(subtitle)
                }
            // Only the line height is taken from LocalFontSizes, so the font size stays the Text
            // default.
            Text(
                text = inlineText,
                textAlign = TextAlign.Center,
                lineHeight = fontSizes.fontSize14x,
            )
        }
    }
}
