/*
 * Callback that re-runs AddressCard under the Composer it receives, using the captured address
 * model, modifier and one-argument click handler.
 */
package app.ui2;

import address2.AddressUiModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerComposeAction implements Function2 {
    public final AddressUiModel address;
    public final Modifier modifier;
    /**
     * Takes one argument, unlike the zero-argument click handlers in the other callbacks; it is
     * forwarded and never called here.
     */
    public final Function1 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored changed word gets bit 0, so AddressCard runs as a forced recomposition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressCardKt.AddressCard(this.address, this.modifier, this.onClick, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public MarkerComposeAction(AddressUiModel address, Modifier modifier, Function1 onClick, int changed) {
        this.address = address;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
