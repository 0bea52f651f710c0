/*
 * Dialog click handler that sends the picker activity back: a press on any button, whatever which
 * reports, runs the activity's onBackPressed.
 */
package app.imagepicker;

import android.content.DialogInterface;

import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity;

public final class BackDialogClickListener implements DialogInterface.OnClickListener {
    public final ImagePickerActivity activity;

    public BackDialogClickListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.onBackPressed();
    }
}
