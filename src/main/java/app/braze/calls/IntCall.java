/*
 * Defers one of two static calls on a stored int. Kind 0 selects one call, and any other kind
 * selects the other.
 */
package app.braze.calls;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class IntCall implements Function0 {
    public final int kind;
    public final int value;

    public IntCall(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ValidationUtils.b(this.value);
            // Any kind other than 0 comes here.
            default:
                return GooglePlayLocationUtils.h(this.value);
        }
    }
}
