/*
 * Callback that re-runs BackButton under the Composer it receives, using the captured modifier,
 * tint colour and click handler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongComposeAction implements Function2 {
    public final Modifier modifier;
    /**
     * The tint is held as a long and forwarded unchanged.
     */
    public final long tint;
    /**
     * Handed to BackButton; it is not called here.
     */
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 forces the call; the value the runtime passes in p2 is checked as an Integer and
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackButtonKt.BackButton(this.modifier, this.tint, this.onClick, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public LongComposeAction(Modifier modifier, long tint, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }
}
