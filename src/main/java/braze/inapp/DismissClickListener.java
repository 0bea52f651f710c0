/*
 * Click listener that hands the clicked view to the static DefaultInAppMessageViewWrapper.c.
 */
package braze.inapp;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.c(view);
    }
}
