/*
 * Renders an AnnotatedString in the heading colour with AppTypography.f; span styles inside the
 * text can still override these for their own ranges.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import theme.HeadingTextColor
import theme.AppTypography

@Composable
fun StyledText(text: AnnotatedString, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = HeadingTextColor,
        style = AppTypography.f
    )
}
