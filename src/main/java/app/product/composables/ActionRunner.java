/*
 * Adapts a no-argument callback to Function0: invoke runs the wrapped action once and returns
 * Unit, and both kind values lead to the same call.
 */
package app.product.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner  implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(Function0 action, int kind) {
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
