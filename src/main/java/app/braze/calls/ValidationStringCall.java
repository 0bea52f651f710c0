/*
 * Defers one of two static calls on a stored string, chosen by kind.
 */
package app.braze.calls;

import app.w6_2;

import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class ValidationStringCall implements Function0 {

    public final int kind;
    public final String arg;

    public ValidationStringCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ValidationUtils.a(this.arg);
            // Any kind other than 0 comes here.
            default:
                return w6_2.b(this.arg);
        }
    }
}
