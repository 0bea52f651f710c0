/*
 * Shows centered body text; the default modifier adds top padding and the "dialog_description"
 * test tag, so passing any other modifier drops both.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import theme.AppDimens
import theme.appTheme

@Composable
internal fun DialogText(
    modifier: Modifier = Modifier
        .padding(top = AppDimens.paddingSmall)
        .testTag("dialog_description"),
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = appTheme().typography.body
    )
}
