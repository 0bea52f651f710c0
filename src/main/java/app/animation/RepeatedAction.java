package app.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RepeatedAction implements Function0 {

    public final Function0 block;
    public final int context;

    public RepeatedAction(int kind, Function0 block) {
        this.context = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke block once and return Unit, so the value of context never changes
        // the outcome.
        switch (this.context) {
            case 0: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
