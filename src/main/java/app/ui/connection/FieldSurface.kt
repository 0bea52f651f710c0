/*
 * Wraps a Material Surface in a rounded square whose shape, size, colour and elevation default to
 * values from the current theme, optionally holding content.
 */
package app.ui.connection

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import theme.LocalAppTheme

/**
 * Size defaults to the corner radius, so with no arguments side, radius and elevation all equal
 * surfaceSize.
 */
@Composable
public fun FieldSurface(
  modifier: Modifier = Modifier,
  cornerRadius: Dp = LocalAppTheme.current.surfaceSize,
  size: Dp = cornerRadius,
  color: Color = LocalAppTheme.current.surfaceColor,
  elevation: Dp = LocalAppTheme.current.surfaceSize,
  content: (@Composable () -> Unit)? = null
) {
  Surface(
      shape = RoundedCornerShape(cornerRadius),
      modifier = modifier.size(size),
      color = color,
      elevation = elevation
  ) {
    // With null content the surface is drawn empty.
    content?.invoke()
  }
}
