package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.coins.ui.ComposeMessageDialog

/**
 * Builds the dialog from the current composition's context and shows it each time this runs.
 */
@Composable
fun showMessageDialog(message: String) {
    val context = LocalContext.current
    val dialog = ComposeMessageDialog(context)
    dialog.Content(message)
    dialog.show()
}
