/*
 * One class serves three replay calls that each take a single captured target. Index 0 renders
 * ErrorContent, index 1 renders ActionContentKt.Show, and any other index renders
 * CartItemKt.ItemContent. The index decides how target is cast, so the two must match.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import action.ActionContentKt;
import app.checkout.CartItemKt;
import basket.ui.BasketItemUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements Function2 {
    public final Object target;
    public final int changed;
    public final int index;

    /**
     * The parameters come in the order changed, index, target, which is not the field order; a
     * mismatched pair, such as index 0 with a BasketItemUiState, throws ClassCastException on
     * invoke.
     */
    public ComposableDispatch(int changed, int index, Object target) {
        this.index = index;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        switch (this.index) {
            case 0:
                ((Number) p1).intValue();
                ErrorScreenKt.ErrorContent((Function0) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p1).intValue();
                ActionContentKt.Show((Function0) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // This branch covers index 2 and every other value, so an unexpected index ends up
            // here and needs a BasketItemUiState target.
            default:
                ((Number) p1).intValue();
                CartItemKt.ItemContent((BasketItemUiState) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
