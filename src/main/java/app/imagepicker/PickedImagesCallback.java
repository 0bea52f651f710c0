package app.imagepicker;

import android.app.Dialog;

import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity;

import com.google.android.gms.internal.measurement.g2_2;

import result.ResultCallback;

import java.util.List;

import coroutines.CoroutineBuilders;

/**
 * Receives the picked image list and handles it in a coroutine.
 */
public final class PickedImagesCallback implements ResultCallback {
    public final ImagePickerActivity activity;
    public final Dialog dialog;



    public PickedImagesCallback(final ImagePickerActivity imagePickerActivity, final Dialog dialog) {
        this.activity = imagePickerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        List pickedImages = (List) obj;
        ImagePickerActivity imagePickerActivity = this.activity;
        Dialog dialog = this.dialog;
        // A null result, such as a cancelled pick, is ignored, and the dialog is left as it is.
        if (pickedImages != null) {
            // The coroutine takes the dialog, the activity and the list; the final 3 is passed
            // through to CoroutineBuilders.launch.
            CoroutineBuilders.launch(g2_2.f(imagePickerActivity), null, null, new PickedImagesContinuation(dialog, imagePickerActivity, pickedImages, null), 3);
        }
    }
}
