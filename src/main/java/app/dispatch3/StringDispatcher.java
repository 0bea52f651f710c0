/*
 * Calls one of three static helpers with one captured string and returns the helper's result.
 * Selector 0 uses q_2.i, selector 1 uses z0_2.j, and any other selector uses Braze.k.
 */
package app.dispatch3;

import app.q_2;
import app.z0_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringDispatcher implements Function0 {

    public final int selector;
    public final String value;

    /**
     * The string comes first and the selector last.
     */
    public StringDispatcher(String value, int now) {
        this.selector = now;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return q_2.i(this.value);
            case 1: return z0_2.j(this.value);
            default: return Braze.k(this.value);
        }
    }
}
