/*
 * On every global layout pass, measures how much of the root view's height lies below the window's
 * visible frame and stores PanelState.Opened or PanelState.Closed in stateDelegate.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final androidx.compose.runtime.MutableState stateDelegate;
    public final View thisApply;

    public KeyboardVisibilityListener(View thisApply, androidx.compose.runtime.MutableState stateDelegate) {
        this.thisApply = thisApply;
        this.stateDelegate = stateDelegate;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.thisApply;
        view.getWindowVisibleDisplayFrame(rect);
        // For example, with height 2000 and rect.bottom 1600, the hidden part is 400, which is
        // above the 300 threshold, so the state becomes Opened. With rect.bottom 1700 the hidden
        // part is exactly 300, so it is Closed.
        int height = view.getRootView().getHeight();
        // The keyboard counts as open once it covers more than 15% of the root view
        this.stateDelegate.setValue(((double) (height - rect.bottom)) > ((double) height) * 0.15d ? PanelState.Opened : PanelState.Closed);
    }
}
