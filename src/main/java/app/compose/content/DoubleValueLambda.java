/*
 * Two-argument lambda that re-invokes CoinBalance with the captured amount and the Composer it
 * receives.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValueLambda implements Function2 {

    public final double amount;

    public final int changed;

    /**
     * The changed mask comes first in the arguments, before the amount, though the fields are
     * assigned the other way round.
     */
    public DoubleValueLambda(int changed, double amount) {
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument above is unboxed but unused, so a null throws; OR-ing 1 sets the
        // lowest bit, e.g. a mask of 6 becomes 7, before updateChangedFlags.
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserWalletScreenKt.CoinBalance(this.amount, composer, invoke);
        return Unit.INSTANCE;
    }
}
