/*
 * Runs the wrapped action once per invoke and returns Unit. Kind 0 and every other kind take
 * branches that do the same thing, so the kind does not change the outcome.
 */
package app.banner.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public SingleAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
