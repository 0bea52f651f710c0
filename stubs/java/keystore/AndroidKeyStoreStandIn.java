// Stand-in for the device's "AndroidKeyStore" security provider: the Android platform installs it when the process
// starts; Robolectric has none, and app.catalog.remote.SqlCipherKeyDecryptor asks for it while the database driver
// factory is built. install() registers under that name a software key store that holds no keys (BouncyCastle's, on
// the Robolectric classpath), so the app finds no stored key and takes its own fallback, as on a device whose key
// store lost its entries. Off-device only.
package keystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreStandIn extends Provider {

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1", "software key store standing in for the device's");
        put("KeyStore.AndroidKeyStore", "org.bouncycastle.jcajce.provider.keystore.bc.BcKeyStoreSpi$Std");
    }

    /** Registers the stand-in once per process, as the platform does at process start. */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }
}
