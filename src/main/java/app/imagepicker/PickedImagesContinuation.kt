/*
 * Runs as a suspend block on the dispatcher it was launched on; only the copy moves to
 * Dispatchers.IO, so showing and dismissing the dialog and calling the activity all happen back on
 * that dispatcher.
 */
package app.imagepicker

import android.app.Dialog
import android.net.Uri
import android.util.Log
import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Copies the first picked image into the picker's cache (off the main thread, with the progress
 * [dialog] shown) and hands the file to the activity. An empty pick closes the picker.
 */
class PickedImagesContinuation(
    private val dialog: Dialog,
    private val activity: ImagePickerActivity,
    private val pickedImages: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The safe cast makes a first item that is not a Uri count as an empty pick, so the picker
        // closes.
        val uri = pickedImages.firstOrNull() as? Uri
        if (uri == null) {
            activity.finish()
            return
        }
        dialog.show()
        val file: File? = try {
            withContext(Dispatchers.IO) { activity.copyToFile(uri) }
        } catch (e: IOException) {
            Log.e("ImagePicker", "Cannot read picked image", e)
            null
        } finally {
            dialog.dismiss()
        }
        if (file != null) {
            activity.onImagePicked(file)
        } else {
            activity.finish()
        }
    }
}
