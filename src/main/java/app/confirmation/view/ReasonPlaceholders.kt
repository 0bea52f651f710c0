/*
 * Holds a fixed composable slot that shows a prompt asking for a reason.
 */
package app.confirmation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReasonPlaceholders {

    val reasonContent: @Composable () -> Unit = {
        Text(text = "Please share your reason here")
    }

}
