/*
 * Dialog click handler that sends the user to this app's page in the system settings through the
 * activity's settings launcher, whichever button was pressed.
 */
package app.imagepicker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final ImagePickerActivity activity;

    public SettingsDialogClickListener(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The URI uses the package scheme with the activity's own package name, so a package named
        // a.b yields package:a.b.
        ImagePickerActivity activity = this.activity;
        // Opens this app's details page in the system settings.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        // The intent is started through the activity's settingsLauncher field, which must be set
        // before the dialog is clicked.
        activity.settingsLauncher.launch(intent);
    }
}
