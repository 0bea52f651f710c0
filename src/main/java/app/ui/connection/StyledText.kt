/*
 * Gives two Text wrappers: one passes only a style, and the other also sets a color and an
 * alignment, which default to NeutralColor and centered.
 */
package app.ui.connection

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import theme.NeutralColor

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

/**
 * Its first parameter is a Color, so positional calls such as the one in AppBar match the other
 * overload, and this one is reached with named arguments.
 */
@Composable
public fun StyledText(
  color: Color = NeutralColor,
  text: String,
  textAlign: TextAlign = TextAlign.Center,
  modifier: Modifier,
  style: TextStyle
) {
  Text(
      text = text,
      modifier = modifier,
      color = color,
      textAlign = textAlign,
      style = style
  )
}
