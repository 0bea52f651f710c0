/*
 * Wraps a call to MapKt.selectableRow as a two-argument function, so the composer passed in at
 * invoke time draws the row with the stored selection callback.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final Function1 onSelect;
    public final int changed;

    public ButtonComposable(int changed, Function1 onSelect) {
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value goes to n with its lowest bit set, and the result becomes the
        // flags argument; changedArg is read but does not feed into it.
        int flags = B1.m_2.n(this.changed | 1);
        MapKt.selectableRow(this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
