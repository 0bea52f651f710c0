package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import clicks.ClickTarget;

import com.braze.ui.BrazeFeedFragment;

// Touch listener shared by two call sites; mode selects the behaviour.
public final class FeedTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public FeedTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return BrazeFeedFragment.l((BrazeFeedFragment) target, v, event);
            default: {
                ClickTarget cb = (ClickTarget) target;
                // Only ACTION_UP counts as a tap; down and move events fall through and return
                // false.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A negative gap means the wall clock moved backwards, so it is treated like a
                    // long gap.
                    long elapsed = System.currentTimeMillis() - cb.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a repeated tap
                    if (elapsed < 0 || elapsed > 300) {
                        cb.recentTap = false;
                    }
                    // onTap runs before recentTap is set, so it still sees whether this tap
                    // followed another one within 300 ms.
                    cb.onTap();
                    cb.recentTap = true;
                    cb.lastTapTime = System.currentTimeMillis();
                }
                // Returns false so the view still gets the event for its own handling.
                return false;
            }
        }
    }
}
