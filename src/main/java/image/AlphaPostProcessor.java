/*
 * Post-processing hook for image decoding that draws nothing on the canvas and only reports
 * opacity, taken from the stored source. Each call reads the source again, so the result follows
 * its current value.
 */
package image;

import android.graphics.Canvas;
import android.graphics.PostProcessor;
import kotlin.NoWhenBranchMatchedException;

public final class AlphaPostProcessor implements PostProcessor {
    public final a7.a_2 opacitySource;

    public AlphaPostProcessor(a7.a_2 opacitySource) {
        this.opacitySource = opacitySource;
    }

    @Override
    public final int onPostProcess(Canvas canvas) {
        // Returns the matching pixel format value for the reported opacity
        switch (this.opacitySource.a()) {
            case UNCHANGED:
                return 0;
            case TRANSLUCENT:
                return -3;
            case OPAQUE:
                return -1;
            // An opacity value outside the three cases throws NoWhenBranchMatchedException instead
            // of falling back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
