/*
 * Wraps a no-argument callback and runs it once on each invoke, returning Unit.
 */
package payment.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatch implements Function0 {
    public final int index;
    public final Function0 value;

    public ActionDispatch(int index, Function0 value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Index 0, index 1 and any other index all do the same thing, calling value once and
        // returning Unit, so the stored index has no effect on what runs.
        switch (this.index) {
            case 0:
                this.value.invoke();
                return Unit.INSTANCE;
            case 1:
                this.value.invoke();
                return Unit.INSTANCE;
            default:
                this.value.invoke();
                return Unit.INSTANCE;
        }
    }
}
