/*
 * Gives FLAG_MUTABLE from Android S onward and 0 before, so OR-ing it into flags is harmless
 * there.
 */
package app.platform;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
}
