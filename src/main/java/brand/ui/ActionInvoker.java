/*
 * Function0 adapter that runs a stored action and returns Unit.
 */
package brand.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int switchId;
    public final Function0 action;

    public ActionInvoker(int switchId, Function0 action) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The case 0 path and the default path both call action once and return Unit, so switchId
        // does not change the outcome.
        switch (this.switchId) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
