/*
 * Defers one of five static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.w6_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.support.ValidationUtils;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class UriStringCall implements Function0 {
    public final int kind;
    public final String arg;

    public UriStringCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each have a branch of their own.
        switch(this.kind) {
            case 0:
                return ValidationUtils.i(this.arg);
            case 1:
                return w6_2.d(this.arg);
            case 2:
                return UriUtils.a(this.arg);
            case 3:
                return Braze.d1(this.arg);
            // Reached for kind 4 and for any other value outside 0 to 3.
            default:
                return BrazeUser.e(this.arg);
        }
    }
}
