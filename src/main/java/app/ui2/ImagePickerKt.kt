/*
 * Wires a camera capture flow into composable content. It keeps the target URI in remembered
 * state, registers a TakePicture launcher whose callback receives onImageSelected, and passes the
 * actions and handlers to RequestPermissions. The caller's content receives the URI and the
 * function that RequestPermissions hands to its content lambda.
 */
package app.ui2

import android.net.Uri
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import app.capture.SearchCustomerContinuation
import app.imaging.ImageUploadContinuation
import app.permissions.RequestPermissions
import app.shared.PermissionDeniedHandler
import app.util.PermissionGrantedHandler

@Composable
fun ImagePicker(
    uri: Uri?,
    onImageSelected: (Uri?) -> Unit,
    content: @Composable (Uri?, () -> Unit) -> Unit
) {
    val context = LocalContext.current

    // Seeded from uri only on first composition, so later changes to the uri parameter do not
    // reset it. The same state object is shared by the launcher callback and the upload action.
    val uriState = remember { mutableStateOf(uri) }

    val contract = ActivityResultContracts.TakePicture()

    val launcherCallback = remember(onImageSelected) {
        ImageUploadContinuation(1, uriState, onImageSelected)
    }
    val launcher = rememberLauncherForActivityResult(contract, launcherCallback)

    val uploadAction = remember(context, launcher) {
        SearchCustomerContinuation(context, launcher, uriState)
    }

    // Storage permissions are only needed before Android 10.
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
         arrayOf(
             android.Manifest.permission.CAMERA,
             android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
             android.Manifest.permission.READ_EXTERNAL_STORAGE
         )
    } else {
         arrayOf(android.Manifest.permission.CAMERA)
    }

    // Rebuilt whenever uploadAction changes, which in turn follows context and launcher.
    val denyAction = remember(uploadAction) { PermissionRequestAction(0, uploadAction) }
    val onDeny = remember { PermissionDeniedHandler(2) }
    val onGrant = remember { PermissionGrantedHandler(3) }

    // The adapter is called from a composable lambda: a class cannot stand for a composable
    // function type itself.
    val permissionContent = PermissionRequestContent(content, uri)
    RequestPermissions(
        permissions,
        denyAction,
        onDeny,
        onGrant
    ) { permissionContent(it) }
}
