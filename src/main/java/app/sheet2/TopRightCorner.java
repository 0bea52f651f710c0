/*
 * Returns the display's top-right rounded corner from the window insets, or null when there is
 * none. Requires API level 31.
 */
package app.sheet2;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class TopRightCorner {
    public static RoundedCorner gettopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }
}
