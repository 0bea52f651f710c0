package app.state5

import android.app.Activity
import android.content.Context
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
     * Initialised from a live check at construction. Later values come only from writes to
     * statusState, such as after a permission result.
     */
    val statusState = mutableStateOf(checkPermission())

    override val status: PermissionStatus by statusState

    fun checkPermission(): PermissionStatus {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result becomes Denied, carrying
        // whether the activity should show a rationale.
        return if (ContextCompat.checkSelfPermission(context, permissionName) == 0) {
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
