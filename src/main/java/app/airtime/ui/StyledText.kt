/*
 * Draws the text through f5.b in the app text colour and the given style; callers who pass their
 * own modifier lose the default top padding.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import theme.AppColors
import theme.AppDimens
import q0.f5

@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier.padding(top = AppDimens.textTopPadding),
    textStyle: TextStyle
) {
    f5.b(text, modifier, AppColors.textColor, style = textStyle)
}
