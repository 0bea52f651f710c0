/*
 * Wraps a no-argument action as a Function0: each invoke runs the action once, throws away
 * whatever it returned and returns Unit, and kind does not change that outcome.
 */
package app.ui2;

/**
 * Both kind branches do the same thing, simply invoking the wrapped action.
 */
public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
