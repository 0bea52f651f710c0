/*
 * Holds a string and draws it through DialogText with its default modifier.
 */
package app.billpayment.dialogs

import androidx.compose.runtime.Composable

internal class DialogTextWrapper(
    val text: String,
    val flags: Int
) {
    @Composable operator fun invoke() {
        DialogText(text = text)
    }
}
