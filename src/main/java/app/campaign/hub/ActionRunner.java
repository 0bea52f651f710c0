/*
 * Wraps a no-argument action as a Lambda0 that returns VoidResult.INSTANCE; every code value,
 * unknown ones included, runs the action exactly once.
 */
package app.campaign.hub;

import core.VoidResult;

import window.overlay.Lambda0;

public final class ActionRunner implements Lambda0 {
    public final int code;
    public final Lambda0 action;

    public ActionRunner(int code, Lambda0 action) {
        this.code = code;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The code only selects a branch, and all three branches behave the same.
        switch (this.code) {
            case 0:
                action.invoke();
                return VoidResult.INSTANCE;
            case 1:
                action.invoke();
                return VoidResult.INSTANCE;
            case 2:
            default:
                action.invoke();
                return VoidResult.INSTANCE;
        }
    }
}
