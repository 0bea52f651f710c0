/*
 * Runnable whose work depends on value. With 0 it passes the stored in-app message view wrapper
 * and ViewGroup to the static DefaultInAppMessageViewWrapper$open$2.b. With any other value it
 * logs an analytics event, reading first as the event name and second as its Bundle of parameters.
 */
package braze.inapp;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.facebook.FacebookSdk;

import crashshield.CrashShieldHandler;

import appevents.AnalyticsLogger;

import tracking.AnalyticsTracker;

public final class DeferredTask implements Runnable {
    public final int value;
    public final Object first;
    public final Object second;

    public DeferredTask(int value, Object first, Object second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.value) {
            case 0:
                DefaultInAppMessageViewWrapper$open$2.b((DefaultInAppMessageViewWrapper) this.first, (ViewGroup) this.second);
                return;
            default:
                {
                    String eventName = (String) this.first;
                    Bundle parameters = (Bundle) this.second;
                    // The log is skipped when the crash shield already marks AnalyticsTracker as
                    // crashing. Any Throwable from fetching the context, building the logger or
                    // logging goes to the shield instead of escaping run.
                    if (!CrashShieldHandler.isObjectCrashing(AnalyticsTracker.class)) {
                        try {
                            Context context = FacebookSdk.getApplicationContext();
                            new AnalyticsLogger(context, null).logEvent(eventName, parameters);
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, AnalyticsTracker.class);
                        }
                    }
                    return;
                }
        }
    }
}
