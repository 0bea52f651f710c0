/*
 * Two-argument lambda for two single-argument composables: selector 0 re-invokes HistoryList with
 * the captured object, and any other value re-invokes WarningText with it as a palette. The single
 * object is cast per branch, so its type must match the selector.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import basket.ui.BasketItemUiPalette;
import app.checkout.CartItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoWayLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final int changed;

    /**
     * Argument order is changed mask, selector, object; e.g. (6, 1, palette) renders WarningText
     * with updateChangedFlags(7).
     */
    public TwoWayLambda(int i3, int i4, Object obj) {
        this.selector = i4;
        this.first = obj;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i3) {
            case 0:
                int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LedgerHistoryScreen.HistoryList((V2.c_2) this.first, composer, invoke);
                return Unit.INSTANCE;
            // Every selector except 0 reaches this branch.
            default:
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CartItemKt.WarningText((BasketItemUiPalette) this.first, composer, invoke2);
                return Unit.INSTANCE;
        }
    }
}
