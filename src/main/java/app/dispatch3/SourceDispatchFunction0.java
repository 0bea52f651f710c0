/*
 * Defers one of two static calls on a stored d7_2 source: selector 0 returns bd_2.b's result, and
 * any other selector returns z5_2.b's result, computed again on each invoke().
 */
package app.dispatch3;

import app.bd_2;
import app.d7_2;
import app.z5_2;

import kotlin.jvm.functions.Function0;

public final class SourceDispatchFunction0 implements Function0 {
    public final int selector;
    public final d7_2 source;

    public SourceDispatchFunction0(d7_2 source, int i) {
        this.selector = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return bd_2.b(this.source);
            default:
                return z5_2.b(this.source);
        }
    }
}
