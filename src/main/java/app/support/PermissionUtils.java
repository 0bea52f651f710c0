/*
 * A static helper that asks the platform whether this app currently holds the camera permission.
 */
package app.support;

import android.Manifest;
import android.content.Context;

public final class PermissionUtils {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the camera permission.
     */
    public static int checkCameraPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA);
    }
}
