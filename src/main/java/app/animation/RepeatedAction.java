package app.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RepeatedAction implements Function0 {

    public final Function0 block;
    public final int kind;

    public RepeatedAction(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke block once and return Unit, so the value of kind never changes
        // the outcome.
        switch (this.kind) {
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
