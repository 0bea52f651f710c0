/*
 * Holds the colours an input field uses for its background, cursor and indicator line across
 * focused, unfocused, disabled and error states.
 */
package app.ui.connection

import androidx.compose.ui.graphics.Color

import theme.AccentColor
import theme.BackgroundColor
import theme.DisabledColor
import theme.ErrorColor
import theme.NeutralColor

/**
 * Each default comes from the theme, and copy can override single colours.
 */
public data class InputFieldColor(
  public val backgroundColor: Color = BackgroundColor,
  public val focusedIndicatorColor: Color = AccentColor,
  public val unfocusedIndicatorColor: Color = NeutralColor,
  public val disabledIndicatorColor: Color = DisabledColor,
  public val cursorColor: Color = AccentColor,
  public val errorIndicatorColor: Color = ErrorColor,
  public val errorCursorColor: Color = AccentColor
)
