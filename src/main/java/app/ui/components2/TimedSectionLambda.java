/*
 * Restart callback that calls PriceKt.PriceRow again with its captured modifier, label, selected
 * flag, value and colour, using the Composer it is given.
 */
package app.ui.components2;

import app.compose.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimedSectionLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final boolean selected;

    public TimedSectionLambda(Modifier modifier, String string, boolean bl, String string2, long l, int n, int n2) {
        this.modifier = modifier;
        this.label = string;
        this.selected = bl;
        this.value = string2;
        this.color = l;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        // Arguments follow the constructor order, then the Composer, the changed mask with bit 0
        // set via updateChangedFlags, and the defaults mask as captured. The second invoke
        // argument is unboxed but unused.
        PriceKt.PriceRow(this.modifier, this.label, this.selected, this.value, this.color, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
