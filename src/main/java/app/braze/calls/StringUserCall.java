/*
 * Defers one of three static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.z0_2;

import com.braze.BrazeUser;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class StringUserCall implements Function0 {
    public final int kind;
    public final String arg;

    public StringUserCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ValidationUtils.k(this.arg);
            case 1:
                return z0_2.n(this.arg);
            // Any kind other than 0 or 1 comes here.
            default:
                return BrazeUser.I(this.arg);
        }
    }
}
