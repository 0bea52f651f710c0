/*
 * Checks each requested permission against the context and then takes one of two paths. When every
 * permission is already granted, onGranted runs and the launcher is not used. Otherwise the
 * launcher receives an array of only the ungranted permissions, in their original order.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class PermissionRequester implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final ActivityResultLauncher<String[]> launcher;
    public final kotlin.jvm.functions.Function0 onGranted;
    public final String[] permissions;

    public PermissionRequester(String[] permissions, kotlin.jvm.functions.Function0 onGranted, ActivityResultLauncher<String[]> launcher, Context context) {
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String[] permissions = this.permissions;
        ArrayList arrayList = new ArrayList();
        for (String permission : permissions) {
            // Any result other than granted marks the permission as still needed.
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(permission);
            }
        }
        // An empty permissions array also ends up here, so onGranted runs without any request
        // being launched.
        if (arrayList.isEmpty()) {
            this.onGranted.invoke();
        } else {
            ActivityResultLauncher<String[]> launcher = this.launcher;
            // For example, if CAMERA is granted and RECORD_AUDIO is not, the launcher receives
            // only RECORD_AUDIO.
            String[] array = (String[]) arrayList.toArray(new String[0]);
            launcher.launch(array);
        }
        return kotlin.Unit.INSTANCE;
    }
}
