/*
 * Shows a Material alert dialog with a title, a styled message, a confirm button and a cancel
 * button. The caller owns all the state and receives each choice through a separate callback.
 */
package app.store

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties
import bazaar.tech.com.R

/**
 * The last confirmation before the account is deleted: shown while [show]; confirm is off while
 * the request runs.
 */
@Composable
fun DeleteConfirmationDialog(
    title: String,
    message: AnnotatedString,
    isLoading: Boolean,
    show: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissible: Boolean,
    onCancel: () -> Unit,
    modifier: Modifier?,
) {
    // Returning before AlertDialog takes the dialog out of composition entirely when show is
    // false, so it returns fresh once show turns true.
    if (!show) return
    // A back press or an outside tap calls onDismiss, and only when dismissible is true. The
    // cancel button always calls onCancel. A null modifier falls back to the empty Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isLoading) { Text(stringResource(R.string.delete_account)) }
        },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(message) },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    )
}
