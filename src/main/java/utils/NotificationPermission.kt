/*
 * After the notification permission request, a grant runs onGranted, and a denial is split by
 * whether the system would still show the rationale. Below API 33 the check is always false, so a
 * denial there runs onClose.
 */
package utils

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat

/**
 * Whether the POST_NOTIFICATIONS rationale should be shown (API 33 and up, after one denial).
 */
fun shouldShowNotificationPermissionRationale(activity: Activity): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

/**
 * Result of the POST_NOTIFICATIONS request: granted runs [onGranted]; denied runs [onDenied] while
 * the rationale may still be shown, else [onClose].
 */
class NotificationPermissionCallback(
    private val activity: Activity,
    private val onDenied: () -> Unit,
    private val onGranted: () -> Unit,
    private val onClose: () -> Unit,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when {
            result -> onGranted()
            // This is read after the denial. It is true after a first refusal and false once the
            // user has chosen not to be asked again, so that lasting denial goes to onClose.
            shouldShowNotificationPermissionRationale(activity) -> onDenied()
            else -> onClose()
        }
    }
}
