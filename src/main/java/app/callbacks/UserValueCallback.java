/*
 * Adapts a Function1 to an IValueCallback. A success value is cast to BrazeUser and passed with
 * the function to UserJavascriptInterfaceBase.Companion.a, while an error passes this callback to
 * ErrorReporter.onError.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

import reporting.ErrorReporter;

public final class UserValueCallback implements IValueCallback {

    public final Function1 callback;

    public UserValueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        UserJavascriptInterfaceBase.Companion.a(callback, (BrazeUser) t);
    }

    @Override
    public void onError() {
        ErrorReporter.onError(this);
    }
}
