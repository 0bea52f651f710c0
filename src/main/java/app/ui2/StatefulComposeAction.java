/*
 * Callback that re-runs AudioIndicator under the Composer it receives, using the captured modifier
 * and mutable state.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulComposeAction implements Function2 {
    public final Modifier modifier;
    /**
     * The same MutableState object is passed on every call, so AudioIndicator reads whatever value
     * it currently holds.
     */
    public final MutableState state;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 forces the call; the second invoke argument is read only to unbox it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AudioIndicatorKt.AudioIndicator(this.modifier, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public StatefulComposeAction(Modifier modifier, MutableState state, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }
}
