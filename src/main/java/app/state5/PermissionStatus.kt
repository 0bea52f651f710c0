/*
 * Describes one permission's status: granted, or denied with a flag for showing a rationale.
 */
package app.state5

import androidx.compose.runtime.Stable

@Stable
sealed interface PermissionStatus {
    @Stable
    object GrantedStatus : PermissionStatus

    @Stable
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
