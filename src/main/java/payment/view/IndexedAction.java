/*
 * Runs the wrapped action once per invoke and returns Unit.
 */
package payment.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    public final int index;
    public final Function0 action;

    public IndexedAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other index behave the same, so the stored index has no effect on what
        // runs.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
