/*
 * Receives the list of picked images and hands it, together with the activity and a dialog, to a
 * coroutine that runs PickedImagesContinuation.
 */
package app.imagepicker;

import android.app.Dialog;

import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickedImagesCallback implements ActivityResultCallback {
    public final ImagePickerActivity activity;
    public final Dialog dialog;



    public PickedImagesCallback(final ImagePickerActivity imagePickerActivity, final Dialog dialog) {
        this.activity = imagePickerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object pickedImagesArg) {
        List pickedImages = (List) pickedImagesArg;
        ImagePickerActivity imagePickerActivity = this.activity;
        Dialog dialog = this.dialog;
        // With a null list nothing is launched and the dialog is left as it is. Otherwise the
        // coroutine runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed, and it starts by default scheduling with no extra context.
        if (pickedImages != null) {
            // The coroutine takes the dialog, the activity and the list.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imagePickerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickedImagesContinuation(dialog, imagePickerActivity, pickedImages));
        }
    }
}
