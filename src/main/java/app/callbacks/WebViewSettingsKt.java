/*
 * Two static wrappers that keep API-level-specific Android calls in one place; callers need to
 * check the running SDK level before using them.
 */
package app.callbacks;

import android.content.pm.PackageManager;
import android.webkit.WebSettings;

// Calls that exist only on newer API levels.
public final class WebViewSettingsKt {

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // Wraps the fixed flag value in the ResolveInfoFlags type that the newer PackageManager
        // query methods take.
        return PackageManager.ResolveInfoFlags.of(131072L);
    }

    public static void enableAlgorithmicDarkening(WebSettings receiver) {
        receiver.setAlgorithmicDarkeningAllowed(true);
    }
}
