/*
 * Reads the platform's extension version for SDK level 30 through SdkExtensions.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
