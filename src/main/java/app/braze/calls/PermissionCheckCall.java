/*
 * Defers one of three static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.rc_2;

import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class PermissionCheckCall implements Function0 {
    public final int kind;
    public final String arg;

    public PermissionCheckCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return PermissionUtils.h(this.arg);
            case 1:
                return bo.app.q_2.d(this.arg);
            default:
                // The default passes the argument together with a fixed string literal. Any kind
                // other than 0 or 1 reaches it.
                return rc_2.a(this.arg, "33.1.0");
        }
    }
}
