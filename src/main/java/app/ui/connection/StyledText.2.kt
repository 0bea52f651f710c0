package app.ui.connection

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import theme.NeutralColor

/**
 * Text wrapper that defaults to centred text in the neutral colour; the explicit style still
 * supplies the remaining attributes.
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
