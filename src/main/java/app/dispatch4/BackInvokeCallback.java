package app.dispatch4;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a system back gesture to a stored callback. A null callback makes the back event a
 * no-op.
 */
public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokeCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
