/*
 * Composable that shows a title centred in the theme's titleLarge style.
 */
package topup.pin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme
import theme.AppDimens.spacing16 as Spacing16

/**
 * Passing any modifier replaces the default entirely, so callers lose the Spacing16 start, end and
 * bottom padding unless they add it themselves.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier
        .padding(start = Spacing16, end = Spacing16, bottom = Spacing16),
    title: String,
) {
    Text(
        modifier = modifier,
        text = title,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.titleLarge,
    )

}
