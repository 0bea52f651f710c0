/*
 * Two-argument lambda for CoinValueCard, which takes only the Composer and flags, so the changed
 * mask is the sole captured value.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleIntComposableLambda implements Function2 {
    public final int changed;

    public SingleIntComposableLambda(int i3) {
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // A captured mask of 0 reaches the composable as updateChangedFlags(1); a mask of 3 stays
        // 3.
        UserWalletScreenKt.CoinValueCard(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
