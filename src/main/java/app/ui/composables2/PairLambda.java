/*
 * Composable restart callback that runs DualActions.ActionPair again with its two captured
 * Function0 callbacks in constructor order. It passes the Composer from its first argument and the
 * stored changed mask with bit 0 set via updateChangedFlags. Swapping the two callbacks at
 * construction would still compile but would swap the actions.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int changed;

    public PairLambda(Function0 function0, Function0 function02, int n) {
        this.first = function0;
        this.second = function02;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        DualActions.ActionPair(this.first, this.second, composer, n);
        return Unit.INSTANCE;
    }
}
