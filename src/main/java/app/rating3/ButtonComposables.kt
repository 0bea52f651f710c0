/*
 * Supplies the positive rate button's label, uppercasing the first character of the string
 * resource ("rate now" becomes "Rate now"); an empty string passes through unchanged.
 */
package app.rating3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonComposables {
    val buttonComposable: @Composable RowScope.() -> Unit = {
        var label = stringResource(R.string.rate_positive_button)
        if (label.isNotEmpty()) {
            val firstChar = label.first().uppercaseChar()
            label = firstChar.toString() + label.substring(1)
        }
        Text(label)
    }
}
