/*
 * Holds one string argument and a selector so that a static call into Braze code can run later
 * through invoke. Kind 0, kind 1 and every other value each pick a different call.
 */
package app.braze;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class DeferredBrazeCall implements Function0 {
    public final int kind;
    public final String argument;

    public DeferredBrazeCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 goes to the BrazeUser call, so an unknown selector is never
        // rejected.
        switch (kind) {
            case 0:
                return BackgroundInAppMessagePreparer.d(this.argument);
            case 1:
                return Braze.j1(this.argument);
            default:
                return BrazeUser.G(this.argument);
        }
    }
}
