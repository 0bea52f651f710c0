/*
 * Two static wrappers around platform calls. One looks up an activity's info and drops the result,
 * so its only observable effect is throwing NameNotFoundException when the component is missing.
 * The other measures text through BoringLayout.
 */
package app.packages;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class PackageInfoHelper {
    public static void getActivityInfoSafe(
            PackageManager manager, ComponentName componentName, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        manager.getActivityInfo(componentName, flags);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for the boolean option and no Metrics to reuse; the result is null when the
        // text is not boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }
}
