/*
 * Handles a multi-permission result by refreshing every matching entry from the system. Keys that
 * match no entry are skipped.
 */
package app.state5

private class PermissionResultHandler(
    private val state: PermissionState,
    private val onResult: (Map<String, Boolean>) -> Unit
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionsResult: Map<String, Boolean>) {
        // Update permission statuses
        permissionsResult.keys.forEach { permission ->
            state.permissions.find { it.permissionName == permission }?.let {
                if (permissionsResult[permission] != null) {
                    it.statusState.value = it.checkPermission()
                }
            }
        }

        // Runs after all updates, so the callback sees refreshed statuses.
        onResult(permissionsResult)
    }
}
