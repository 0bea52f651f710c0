/*
 * Runs the wrapped action once per invoke and returns Unit. Kind picks one of three branches, and
 * each of them does the same, including the default used for any kind other than 0 or 1.
 */
package app.banner.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DualAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
