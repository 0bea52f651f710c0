/*
 * Defers one of eight calls on one stored argument. The selector decides both the call and the
 * type the argument is cast to, so the caller must pair the two correctly.
 */
package app.dispatch2;

import android.content.Intent;

import app.d7_2;
import app.d8_2;
import app.de_2;
import app.g6_2;
import app.y4_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.location.BrazeActionReceiver;
import com.braze.push.BrazeFirebaseMessagingService;

import java.util.List;
import java.util.Map;

public final class ObjectGenderDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectGenderDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 6 are matched. Any other value treats arg as an action receiver.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.a((Map) this.arg);
            case 1 -> de_2.b((d8_2) this.arg);
            case 2 -> g6_2.a((List) this.arg);
            case 3 -> y4_2.a((d7_2) this.arg);
            // This is the only branch that calls a method on the argument itself rather than
            // passing it to another call.
            case 4 -> ((e0.O_2) this.arg).g();
            case 5 -> Braze.q1((Intent) this.arg);
            case 6 -> BrazeUser.u((Gender) this.arg);
            default -> BrazeActionReceiver.ActionReceiver.d((BrazeActionReceiver.ActionReceiver) this.arg);
        };
    }
}
