/*
 * A touch listener that hands every event to BrazeFeedFragment.j and returns its result as the
 * consumed flag.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

public final class FeedTouchDelegate implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return BrazeFeedFragment.j(v, event);
    }
}
