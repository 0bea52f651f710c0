/*
 * Forwards to Activity.requestPermissions, taking the request code first and passing it second.
 */
package app.braze.calls;

import android.app.Activity;

public final class PermissionRequester {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
