/*
 * Gives a read-only view of one permission: its name and current status.
 */
package app.state5

import androidx.compose.runtime.Stable

@Stable
interface PermissionItem {
    val permissionName: String
    val status: PermissionStatus
}
