/*
 * Wraps a multiple-permission request around composable content. The content gets a launch action,
 * and the platform's result goes to exactly one of three callbacks. Each launch asks for the whole
 * array again.
 */
package permission

import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat

/**
 * Asks for the permissions when the content calls its launch action: all granted, refused (the
 * platform would still ask again), or blocked (refused with no rationale left to show).
 */
@Composable
fun PermissionHandler(
    permissions: Array<String>,
    onAllGranted: () -> Unit,
    onDenied: () -> Unit,
    onBlocked: () -> Unit,
    content: @Composable (onLaunch: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        var activity = context
        // LocalContext may wrap the activity, so wrappers are peeled off until an Activity or a
        // non-wrapper is left; without an Activity the blocked branch cannot match, and a refusal
        // goes to onDenied.
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        when {
            // An empty result map also lands here, because all is true on an empty collection.
            results.values.all { it } -> onAllGranted()
            // Granted permissions count too: one granted and one refused with a false rationale
            // flag gives onBlocked, and a true flag on the refused one gives onDenied.
            activity is Activity && permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> onBlocked()
            else -> onDenied()
        }
    }
    content { launcher.launch(permissions) }
}
