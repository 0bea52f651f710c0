/*
 * Two-argument lambda that re-invokes InviteReferralBackground with a captured modifier.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleComposableLambda implements Function2 {

    public final Modifier modifier;

    public final int changed;

    public SimpleComposableLambda(Modifier modifier, int i3) {
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument below is unboxed and discarded, throwing on null.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 of the stored mask, e.g. 0 to 1, before updateChangedFlags gives the flags
        // the composable receives.
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserWalletScreenKt.InviteReferralBackground(this.modifier, composer, invoke);
        return Unit.INSTANCE;
    }
}
