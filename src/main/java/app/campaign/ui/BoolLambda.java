/*
 * Holds a boolean and a flag word so that calling it with a Composer and an Integer re-runs
 * AnimatedToggle with that boolean and the flags.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;

import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BoolLambda implements Function2 {
    public final boolean state;
    public final int $$changed;

    public BoolLambda(int i, boolean z) {
        this.state = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before ChangedFlags.update; a null Integer
        // argument has already thrown NullPointerException above.
        int n = ChangedFlags.update(this.$$changed | 1);
        AnimatedToggleKt.AnimatedToggle(this.state, composer, n);
        return Unit.INSTANCE;
    }
}
