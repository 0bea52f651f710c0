/*
 * Touch listener that reports every touch as handled, so the view's own touch handling never runs.
 */
package app.sheet2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
