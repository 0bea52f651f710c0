/*
 * Tracks one runtime permission as observable Compose state. The status is computed from the
 * system when the entry is built and changes only when a caller writes a fresh checkPermission
 * result into statusState.
 */
package app.state5

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Stable
class PermissionEntry internal constructor(
    override val permissionName: String,
    private val context: Context,
    private val activity: Activity
) : PermissionItem {

    /**
     * checkPermission runs in this initializer, so context and activity are already queried during
     * construction. Writes to this state recompose anything that reads status.
     */
    val statusState = mutableStateOf(checkPermission())

    /**
     * Delegates reads to statusState, so status always reflects the latest value written there.
     */
    override val status: PermissionStatus by statusState

    fun checkPermission(): PermissionStatus {
        // Any result other than PERMISSION_GRANTED becomes Denied, carrying
        // whether the activity should show a rationale.
        return if (ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.GrantedStatus
        } else {
            PermissionStatus.Denied(
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permissionName
                )
            )
        }
    }
}
