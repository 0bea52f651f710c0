package app.search.view

import androidx.compose.runtime.Composable

// Forwards the permission request callback to the wrapped content.
internal fun PermissionRequestsContent(
    permissionHandler: @Composable (requestPermissions: () -> Unit) -> Unit,
): @Composable (requestPermissions: () -> Unit) -> Unit = { requestPermissions ->
    permissionHandler(requestPermissions)
}
