/*
 * Adapts a stored no-argument callback to the Callback0 interface: invoking it runs that callback
 * once and returns the shared unit value.
 */
package ladder.ui;

import functions.Callback0;
import runtime.UnitValue;

public final class ActionDispatcher implements Callback0 {

    public final int $id;
    public final Callback0 $args;

    public ActionDispatcher(int i, Callback0 $args) {
        this.$id = i;
        this.$args = $args;
    }

    @Override
    public final Object invoke() {
        // The id picks a branch, yet each branch does the same work, so any integer id behaves
        // alike.
        switch (this.$id) {
            case 0:
                this.$args.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.$args.invoke();
                return UnitValue.INSTANCE;
            default:
                this.$args.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
