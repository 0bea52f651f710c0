/*
 * Two small helpers: one chains a horizontal alignment element onto a Compose modifier, and the
 * other starts a log message.
 */
package app.util9;

import alignment.Alignments;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class ComposeModifierUtils {
    public static androidx.compose.ui.e_2 alignHorizontally(Alignments.Horizontal $this$alignHorizontally, androidx.compose.ui.e_2 $this$alignHorizontally_u24lambda_u241) {
        return $this$alignHorizontally_u24lambda_u241.b(new HorizontalAlignElement($this$alignHorizontally));
    }

    public static StringBuilder buildLogMessage(String prefix, int sensorOrientationDegrees, String arg1, String suffix, int displayRotationDegrees) {
        // Parts go in the order prefix, sensor degrees, arg1, display degrees, suffix, so suffix
        // lands last.
        return new StringBuilder(prefix).append(sensorOrientationDegrees).append(arg1).append(displayRotationDegrees).append(suffix);
    }
}
