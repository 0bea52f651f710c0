package W2;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    /**
     * Reads the SDK extension version of the AdServices extension.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
