/*
 * Returns PackageManager.ComponentInfoFlags made from 0, so no component-info flags are requested.
 */
package app.packages;

import android.content.pm.PackageManager;

public final class ComponentFlagsHelper {
    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0);
    }
}
