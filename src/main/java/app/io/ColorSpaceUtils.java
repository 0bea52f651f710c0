/*
 * Reads the largest value a color space allows for its first component.
 */
package app.io;

import android.graphics.ColorSpace;

public final class ColorSpaceUtils {
    public static float maxComponentValue(ColorSpace $this$maxComponentValue) {
        return $this$maxComponentValue.getMaxValue(0);
    }
}
