/*
 * Supplies a PackageManager.ResolveInfoFlags built from zero, so no resolve flags are set.
 */
package app.braze.calls;

import android.content.pm.PackageManager;

public final class ResolveFlagsProvider {
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
