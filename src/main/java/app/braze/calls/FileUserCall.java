/*
 * Defers one of two static calls on a stored string. Kind 0 selects one call, and any other kind
 * selects the other.
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class FileUserCall implements Function0 {
    public final int kind;
    public final String arg;

    public FileUserCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return BrazeFileUtils.h(this.arg);
            // Any kind other than 0 comes here.
            default:
                return BrazeUser.E(this.arg);
        }
    }
}
