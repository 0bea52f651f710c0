package brand.ui;

import ap.C_2;
import pp.a_2;

/**
 * Runs the wrapped action and returns the unit value; every switchId takes the same path.
 */
public final class ActionInvoker implements a_2 {
    public final int switchId;
    public final a_2 action;

    public ActionInvoker(int switchId, a_2 action) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            default: {
                this.action.invoke();
                return C_2.a;
            }
            case 0: 
        }
        this.action.invoke();
        return C_2.a;
    }
}
