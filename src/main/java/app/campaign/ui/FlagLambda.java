/*
 * Captures a boolean, a click callback and a flag word, and on each call with a Composer and an
 * Integer runs AudioToggle with them.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;

import common.ChangedFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagLambda implements Function2 {
    public final boolean state;
    public final Function0 onClick;
    public final int $$changed;

    public FlagLambda(boolean z, Function0 function0, int i) {
        this.state = z;
        this.onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is set before ChangedFlags.update; the onClick callback is passed
        // through as given, with no wrapping.
        int n = ChangedFlags.update(this.$$changed | 1);
        AudioToggleKt.AudioToggle(this.state, this.onClick, composer, n);
        return Unit.INSTANCE;
    }
}
