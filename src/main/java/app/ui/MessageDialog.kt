package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.coins.ui.ComposeMessageDialog

/**
 * Builds the dialog from the current composition's context and shows it while this stays in the composition.
 */
@Composable
fun showMessageDialog(message: String) {
    val context = LocalContext.current
    val dialog = remember(context) { ComposeMessageDialog(context) }
    dialog.Content(message)
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}
