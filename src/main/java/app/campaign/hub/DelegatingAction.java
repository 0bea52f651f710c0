/*
 * Lambda0 adapter that runs the wrapped action for index 0 or 1 and returns VoidResult.INSTANCE.
 * Any other index passes the action to com.braze.c_2.a and returns whatever that returns.
 */
package app.campaign.hub;

import core.VoidResult;

import window.overlay.Lambda0;

public final class DelegatingAction implements Lambda0 {

    public final Lambda0 action;
    public final int index;

    public DelegatingAction(int index, Lambda0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                this.action.invoke();
                return VoidResult.INSTANCE;
            case 1:
                this.action.invoke();
                return VoidResult.INSTANCE;
            default:
                return com.braze.c_2.a(this.action);
        }
    }
}
