/*
 * Groups several permission entries and derives observable summaries from their statuses: which
 * are not granted, whether all are granted, and whether any needs a rationale. It also holds the
 * request launcher.
 */
package app.state5

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf

@Stable
class PermissionState(
    val permissions: List<PermissionEntry>
) {
    private val permissionStates: List<PermissionItem> = permissions
    private val notGrantedStates = derivedStateOf {
        permissionStates.filter { it.status != PermissionStatus.GrantedStatus }
    }
    val notGrantedPermissions: List<PermissionItem> get() = notGrantedStates.value
    /**
     * Both checks agree, because notGrantedPermissions is empty exactly when every status is
     * granted; an empty list gives true.
     */
    val allGranted = derivedStateOf {
        permissionStates.all { it.status == PermissionStatus.GrantedStatus } ||
            notGrantedPermissions.isEmpty()
    }
    val anyRationaleNeeded = derivedStateOf {
        permissionStates.any {
            when (val status = it.status) {
                PermissionStatus.GrantedStatus -> false
                is PermissionStatus.Denied -> status.shouldShowRationale
            }
        }
    }
    /**
     * LauncherEffect sets this while it is active, and disposal resets it to null.
     */
    var launcher: ActivityResultLauncher<Array<String>>? = null
}
