/*
 * Wraps a stored no-argument callback for later use: selector 0 passes it to o0_2.a and returns
 * that result, while any other selector invokes it directly and returns Unit, dropping its result.
 */
package app.dispatch3;

import app.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NestedDispatchFunction0 implements Function0 {
    public final int selector;
    public final Function0 action;

    public NestedDispatchFunction0(int i, Function0 function0) {
        this.selector = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return o0_2.a(this.action);
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
