/*
 * Defers one of five static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.l3_2;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class StringActionCall implements Function0 {
    public final int kind;
    public final String arg;

    public StringActionCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Each of kinds 0 to 3 maps to its own static call.
        switch(this.kind) {
            case 0:
                return WebContentUtils.l(this.arg);
            case 1:
                return l3_2.i(this.arg);
            case 2:
                return UriAction.f(this.arg);
            case 3:
                return BackgroundInAppMessagePreparer.l(this.arg);
            // Any kind above 3, or below 0, reaches this call.
            default:
                return GooglePlayLocationUtils.m(this.arg);
        }
    }
}
