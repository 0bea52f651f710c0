/*
 * Zero-argument callback that writes a Boolean MutableState: kind 0 sets it to false, and any
 * other kind flips its current value.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState state = this.state;
                // Reads and then writes the same state, so true becomes false; a null value fails
                // when it is unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public BooleanStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }
}
