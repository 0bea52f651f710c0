package W2;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    /**
     * Reads the SDK extension version for the fixed extension id 1000000.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
