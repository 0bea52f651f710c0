/*
 * Feeds every touch on a view into a scale gesture detector.
 */
package app.imagepicker;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class ScaleGestureTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleGestureDetector;

    public ScaleGestureTouchListener(ScaleGestureDetector scaleGestureDetector) {
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.scaleGestureDetector.onTouchEvent(motionEvent);
        // Returns true whatever the detector reports, so the view claims the whole gesture and
        // keeps receiving its move and up events.
        return true;
    }
}
