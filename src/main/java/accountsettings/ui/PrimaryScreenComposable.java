/*
 * Recomposition lambda for the primary screen layout: it reruns ScreenLayouts.showPrimaryScreen
 * with the captured title, body and footer callbacks and the screen state.
 */
package accountsettings.ui;

import B1.RecomposeFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import Y3.ScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryScreenComposable implements Function2 {
    public final Function0 $title;
    public final Function0 $body;
    public final Function0 $footer;
    public final ScreenState $screenState;
    public final int $$changed;

    public PrimaryScreenComposable(Function0 $title, Function0 $body, Function0 $footer, ScreenState $screenState, int $$changed) {
        this.$title = $title;
        this.$body = $body;
        this.$footer = $footer;
        this.$screenState = $screenState;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).getClass();
        // Sets the lowest bit of the captured flags before updateChangedFlags, so a captured 8
        // becomes 9; the changed argument is only dereferenced.
        int flags = RecomposeFlags.updateChangedFlags(this.$$changed | 1);
        ScreenLayouts.showPrimaryScreen(this.$title, this.$body, this.$footer, this.$screenState, $composer, flags);
        return Unit.INSTANCE;
    }
}
