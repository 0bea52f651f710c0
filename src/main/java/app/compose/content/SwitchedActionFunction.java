package app.compose.content;

import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback with eight behaviours chosen by selector; the target's type must match the
 * branch or the cast throws. Kind 6 (the out-of-service screen's change of location) is the one the
 * app creates; the other kinds are in SwitchedActionFunctionUnused.
 */
public final class SwitchedActionFunction implements Function0<Unit> {

    // Selects which action this callback runs.
    public final int selector;

    public final Object target;

    public SwitchedActionFunction(Object obj, int i3) {
        this.selector = i3;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        ((OutOfServiceAreaFragment) this.target).getNavController().navigate(2131361906, null, null);
        return Unit.INSTANCE;
    }
}
