/*
 * Acts as a no-argument callback with two branches. Selector 0 passes two E_2 values to q5_2.a.
 * Any other selector passes a Braze instance and an in-app message event to Braze.t0. Either way,
 * it returns the helper's result.
 */
package app.dispatch3;

import app.q5_2;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

import qp.E_2;

public final class PairDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order selector, first, second.
     */
    public PairDispatcher(int now, Object context, Object function0) {
        this.selector = now;
        this.first = context;
        this.second = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return q5_2.a((E_2) this.first, (E_2) this.second);
            // Any selector other than 0 expects a Braze instance first and an InAppMessageEvent
            // second.
            default: {
                Braze appboy = (Braze) this.first;
                return Braze.t0(appboy, (InAppMessageEvent) this.second);
            }
        }
    }
}
