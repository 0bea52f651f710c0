/*
 * Acts as a no-argument callback over one captured value. Selectors 0 and 1 return the result of a
 * static helper. Selector 2 invokes a Callback and returns Unit. Any other selector passes an
 * in-app message event to Braze.e1 and returns its result.
 */
package app.dispatch3;

import app.q1_2;
import app.z9_2;

import callback.Callback;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InAppSubscriberDispatcher implements Function0 {

    public final int selector;
    public final Object value;

    public InAppSubscriberDispatcher(Object that, int now) {
        this.selector = now;
        this.value = that;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            // Selector 0 passes the value as it is, with no cast.
            case 0: return q1_2.a(this.value);
            case 1: return z9_2.b((z9_2) this.value);
            case 2: {
                ((Callback) this.value).invoke();
                return Unit.INSTANCE;
            }
            // Selectors 3 and above treat the value as an InAppMessageEvent.
            default: {
                InAppMessageEvent inAppMessage = (InAppMessageEvent) this.value;
                return Braze.e1(inAppMessage);
            }
        }
    }
}
