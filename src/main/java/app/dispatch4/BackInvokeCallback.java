/*
 * Adapts a Kotlin no-argument function to the platform back-invoked callback, so each back gesture
 * the system delivers runs the stored function.
 */
package app.dispatch4;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokeCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 callback = this.callback;
        // A null function makes the callback do nothing instead of throwing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
