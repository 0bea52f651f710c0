/*
 * Runs the stored action once whenever invoked and returns the unit value; both branches of the id
 * switch do this, so the id has no effect on behavior.
 */
package payment.view;

import functions.Callback0;
import runtime.UnitValue;

public final class DelegatingAction implements Callback0 {
    public final int $id;
    public final Callback0 $action;

    public DelegatingAction(int i, Callback0 action) {
        this.$id = i;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.$action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.$action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
