/*
 * Stores one payload and, when invoked with a Composer and an Integer, runs one of two composables
 * again. Branch 0 treats payload as a Modifier for ContentBox. Any other branch treats it as a
 * BasketItemUiPalette for CartItemKt.SelectionIndicator. The payload type must match the branch,
 * or the cast throws ClassCastException.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.checkout.CartItemKt;
import basket.ui.BasketItemUiPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int branch;
    public final int changed;
    public final Object payload;

    /**
     * The constructor order is changed, branch, payload, which differs from the field order, so a
     * call site must put changed before branch.
     */
    public SwitchableContentLambda(int changed, int branch, Object payload) {
        this.branch = branch;
        this.changed = changed;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (branch) {
            case 0: {
                num.intValue();
                // Both branches build the flags the same way, with bit 0 set and then
                // updateChangedFlags, so a stored 4 goes in as updateChangedFlags(5).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentBoxKt.ContentBox((Modifier) this.payload, composer, updatedChanged);
                break;
            }
            default: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CartItemKt.SelectionIndicator((BasketItemUiPalette) this.payload, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
