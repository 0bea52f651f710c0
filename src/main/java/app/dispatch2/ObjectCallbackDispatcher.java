/*
 * Runs one of six operations on a stored argument when invoked. The selector fixed at construction
 * picks both the operation and the cast applied to the argument.
 */
package app.dispatch2;

import app.ib_2;
import app.r1_2;

import com.braze.Braze;
import com.braze.location.BrazeActionReceiver;
import com.braze.push.BrazeFirebaseMessagingService;

import org.json.JSONObject;

public final class ObjectCallbackDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectCallbackDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector above 4 or below 0 takes the default branch and its cast.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.f((String) this.arg);
            case 1 -> com.braze.support.i_2.a((JSONObject) this.arg);
            case 2 -> r1_2.a((ib_2) this.arg);
            case 3 -> {
                ((t0.n0_2) this.arg).setValue(Boolean.FALSE);
                yield kotlin.Unit.INSTANCE;
            }
            case 4 -> Braze.f((Braze) this.arg);
            default -> BrazeActionReceiver.ActionReceiver.b((BrazeActionReceiver.ActionReceiver) this.arg);
        };
    }
}
