/*
 * Recomposition lambda for the secondary screen layout: it reruns
 * ScreenLayouts.showSecondaryScreen with the captured header, body and footer callbacks and no
 * screen state.
 */
package accountsettings.ui;

import B1.RecomposeFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryScreenComposable implements Function2 {
    public final Function0 $header;
    public final Function0 $body;
    public final Function0 $footer;
    public final int $$changed;

    public SecondaryScreenComposable(Function0 $header, Function0 $body, Function0 $footer, int $$changed) {
        this.$header = $header;
        this.$body = $body;
        this.$footer = $footer;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags, so a captured 0
        // becomes 1 and an odd value stays unchanged.
        int flags = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ScreenLayouts.showSecondaryScreen(this.$header, this.$body, this.$footer, $composer, flags);
        return Unit.INSTANCE;
    }
}
