/*
 * Callback that re-runs ConfirmLocationButton under the Composer it receives, using the captured
 * modifier, enabled flag and click handler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposeAction implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // ConfirmLocationButton takes the flags and the Composer first and the enabled flag last,
        // so arguments must not be reordered to match the fields.
        ConfirmLocationButtonKt.ConfirmLocationButton(changedFlags, composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }

    public ButtonComposeAction(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
