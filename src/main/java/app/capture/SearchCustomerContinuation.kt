/*
 * Prepares a new cache file and its FileProvider uri, stores that uri in shared Compose state,
 * then starts the capture launcher; the result handler reads the uri from that state.
 */
package app.capture

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens the camera for a new picture: the picture goes to a file in the app's cache, whose uri is
 * kept in [uriState] for the result callback.
 */
class SearchCustomerContinuation(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Uri>,
    private val uriState: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        // The millisecond timestamp gives each capture its own file name under the images
        // subfolder.
        val file = File(context.cacheDir, "images/picture_${System.currentTimeMillis()}.jpg")
        // Creates the images subfolder when it is missing so the camera has a place to write.
        file.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(context, "example.shop.fileprovider", file)
        uriState.value = uri
        launcher.launch(uri)
    }
}
