package app.pkg;

import android.content.pm.PackageInfo;

public final class PackageVersions {
    /**
     * Needs API 28. The long code includes the versionCodeMajor bits.
     */
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
