/*
 * Web view client state listener that captures a view wrapper, an in-app message manager and an
 * activity at construction.
 */
package braze.inapp;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener;

public final class WebViewStateListener implements IWebViewClientStateListener {
    public final Activity hostActivity;
    public final IInAppMessageViewWrapper viewWrapper;
    public final BrazeInAppMessageManager manager;

    public WebViewStateListener(IInAppMessageViewWrapper iInAppMessageViewWrapper, BrazeInAppMessageManager brazeInAppMessageManager, Activity activity) {
        this.viewWrapper = iInAppMessageViewWrapper;
        this.manager = brazeInAppMessageManager;
        this.hostActivity = activity;
    }

    /**
     * Forwards the three captured objects, in wrapper, manager, activity order, to the static
     * BrazeInAppMessageManager.p.
     */
    public final void a() {
        BrazeInAppMessageManager.p(this.viewWrapper, this.manager, this.hostActivity);
    }
}
