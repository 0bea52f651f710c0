package app.braze.calls;

import bazaar.tech.com.signup.fragments.UserLocationMapFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * arg's type depends on kind (callback, JSON, fragment, state and others); casts are checked only
 * when invoke runs. Kind 6 (back from the map pick) is the one the app creates; the other kinds are
 * in ObjectActionCallUnused.
 */
public final class ObjectActionCall implements Function0<Unit> {
    public final int kind;
    public final Object arg;

    public ObjectActionCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Unit invoke() {
        ((UserLocationMapFragment) this.arg).getLocationNavController().popBackStack();
        return Unit.INSTANCE;
    }
}
