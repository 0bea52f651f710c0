package app.ui.connection

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Thin wrapper over Text so callers must pass both a modifier and a style explicitly.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier,
    textStyle: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        style = textStyle,
    )
}
