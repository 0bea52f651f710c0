/*
 * Acts as a no-argument callback over one captured value, cast according to the selector.
 * Selectors 0 and 1 return a helper's result for a Set or a JSONObject. Selector 2 flips a Boolean
 * state. Selector 3 calls b() on an o0_2. Any other selector asks Braze.Companion for a result
 * built from a Braze configuration.
 */
package app.dispatch3;

import Kq.o0_2;

import app.bd_2;
import app.z9_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import t0.n0_2;

import kotlin.Unit;

public final class JsonSetDispatcher implements Function0 {

    public final int selector;
    public final Object value;

    /**
     * The value comes first and the selector last.
     */
    public JsonSetDispatcher(Object that, int drop) {
        this.selector = drop;
        this.value = that;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bd_2.b((Set) this.value);
            case 1: return z9_2.a((JSONObject) this.value);
            case 2: {
                n0_2 state = (n0_2) this.value;
                // Reads the current Boolean and writes back its negation, so true becomes false
                // and false becomes true. The state must hold a non-null Boolean, or unboxing it
                // fails.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 3: {
                o0_2 state = (o0_2) this.value;
                state.b();
                return Unit.INSTANCE;
            }
            default: return Braze.Companion.p((BrazeConfig) this.value);
        }
    }
}
