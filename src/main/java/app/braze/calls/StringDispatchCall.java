/*
 * Defers one of five static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.bd_2;
import app.q5_2;
import app.sd_2;

import com.braze.support.WebContentUtils;
import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class StringDispatchCall implements Function0 {

    public final int kind;
    public final String arg;

    public StringDispatchCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 have branches of their own. Everything else uses UriAction.a.
        switch(this.kind) {
            case 0:
                return WebContentUtils.h(this.arg);
            case 1:
                return bd_2.a(this.arg);
            case 2:
                return q5_2.a(this.arg);
            case 3:
                return sd_2.b(this.arg);
            default:
                return UriAction.a(this.arg);
        }
    }
}
