/*
 * Window insets listener that binds a view and a DefaultInAppMessageViewWrapper at construction.
 */
package braze.inapp;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final View rootView;
    public final DefaultInAppMessageViewWrapper viewWrapper;

    public WindowInsetsHandler(DefaultInAppMessageViewWrapper defaultInAppMessageViewWrapper, View view) {
        this.rootView = view;
        this.viewWrapper = defaultInAppMessageViewWrapper;
    }

    /**
     * Passes the bound view, the wrapper, the view receiving the insets and the insets to
     * DefaultInAppMessageViewWrapper.n, and returns its result as this listener's insets.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat windowInsetsCompat, View v) {
        return DefaultInAppMessageViewWrapper.n(this.rootView, this.viewWrapper, v, windowInsetsCompat);
    }
}
