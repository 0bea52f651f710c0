/*
 * Defers one of six static calls on a stored string. The kind number picks the call when invoke
 * runs.
 */
package app.braze.calls;

import app.e6_2;
import app.ge_2;
import app.rd_2;

import com.braze.BrazeUser;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringBrazeCall implements Function0 {
   public final int kind;
    public final String arg;

    public StringBrazeCall(String arg, int kind) {
         this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 each have a branch. Every other value shares the default.
        switch(this.kind) {
            case 0:
                return ReflectionUtils.b(this.arg);
            case 1:
                return e6_2.a(this.arg);
            case 2:
                return ge_2.a(this.arg);
            case 3:
                return rd_2.c(this.arg);
            case 4:
                return DefaultInAppMessageWebViewClientListener.j(this.arg);
            default:
                // Reached for kind 5 and for any other value outside 0 to 4.
                return BrazeUser.F(this.arg);
        }
    }
}
