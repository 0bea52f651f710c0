/*
 * Defers one of three static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.support.h_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class JsonStringCall implements Function0 {

    public final int kind;
    public final String arg;

    public JsonStringCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own branches, and every other kind goes to the default.
        switch(this.kind) {
            case 0:
                return h_2.b(this.arg);
            case 1:
                return UserJavascriptInterfaceBase.o(this.arg);
            default:
                return BrazeUser.N(this.arg);
        }
    }
}
