/*
 * Renders a top app bar with the header title string, passing a call to onClick as its second
 * argument and an empty lambda as its third.
 */
package profiletype.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme2.TopAppBar
import bazaar.tech.com.R

internal class SubmitButtonContent(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            stringResource(R.string.horeca_button_header_title),
            { onClick() },
            {},
        )
    }
}
