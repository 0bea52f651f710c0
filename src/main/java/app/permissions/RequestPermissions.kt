/*
 * Wires a multi-permission launcher to the callbacks, and gives content a lambda that runs
 * PermissionRequester.
 */
package app.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui2.PermissionRequester

/**
 * Hands [content] the action that asks for [permissions]: [onAllGranted] runs once all of them are
 * held (at once when they already are); after a request, [onDenied] gets the refused ones and
 * [onGranted] the given ones.
 */
@Composable
fun RequestPermissions(
    permissions: Array<String>,
    onAllGranted: () -> Unit,
    onDenied: (List<String>) -> Unit,
    onGranted: (List<String>) -> Unit,
    content: @Composable (() -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // For example, the results CAMERA=true and LOCATION=false call onDenied([LOCATION]) and then
    // onGranted([CAMERA]); onGranted runs after every result, with an empty list when nothing was
    // granted.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val denied = results.filterValues { !it }.keys.toList()
        if (denied.isEmpty()) onAllGranted() else onDenied(denied)
        onGranted(results.filterValues { it }.keys.toList())
    }
    // Rebuilt only when the context or the launcher changes; a new permissions array or a new
    // onAllGranted alone keeps the old requester.
    val request = remember(context, launcher) { PermissionRequester(permissions, onAllGranted, launcher, context) }
    content { request.invoke() }
}
