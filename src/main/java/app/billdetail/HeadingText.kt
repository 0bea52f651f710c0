/*
 * Draws heading text in the caller's style and appends a fixed top padding and a heading test tag
 * after the caller's modifier, so both apply on top of it.
 */
package app.billdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import theme.AppDimens

@Composable
fun HeadingText(text: String, modifier: Modifier, style: TextStyle) {
    Text(
        text = text,
        modifier = modifier
            .padding(top = AppDimens.headingTopPadding)
            .testTag("heading"),
        style = style
    )
}
