/*
 * CameraX calls this capture callback on the executor given to takePicture. On success nothing
 * happens unless the fragment's activity is an ImagePickerActivity; on error the toast is skipped
 * once the fragment has no context.
 */
package app.imagepicker

import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity
import java.io.File

/**
 * Result of [TorchFragment]'s capture: a saved photo is handed to the picker activity; a failure
 * is shown and the camera stays open for another try.
 */
class TorchPhotoCallback(private val fragment: TorchFragment, private val photoFile: File) :
    ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        (fragment.activity as? ImagePickerActivity)?.onImagePicked(photoFile)
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("TorchFragment", "Photo capture failed", exception)
        fragment.context?.let { Toast.makeText(it, "Could not take the picture", Toast.LENGTH_SHORT).show() }
    }
}
