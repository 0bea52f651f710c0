/*
 * Static helpers for building package-info flags and for probing whether one named package is
 * installed.
 */
package app.braze.calls;

import android.content.pm.PackageManager;

public final class PackageFlagsUtil {

    public static PackageManager.PackageInfoFlags allPackageInfoFlags() {
        // Builds flags with value 0, meaning no optional flag bits are set. PackageInfoFlags
        // exists only from API level 33.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void requireGsfPackage(PackageManager packageManager,
                                  PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is dropped. The call matters only because it throws
        // NameNotFoundException when no package with that name is installed.
        packageManager.getPackageInfo("com.google.android.gsf", flags);
    }
}
