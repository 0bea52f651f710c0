/*
 * Two-argument lambda for two composables, with selector fixed by the constructor that ran.
 * Selector 0 renders a ledger history row from a modifier, a ledger item and the flag. Selector 1
 * renders an error message item from the flag, a context and a no-argument callback. first and
 * second hold different types per constructor and are cast back in invoke, and flag moves from
 * third to first argument between the branches.
 */
package app.compose.content;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem;
import errorui.FileTypes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LedgerItemLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final Object second;

    public final boolean flag;

    public final int changed;

    /**
     * Sets selector 0, pairing the modifier and ledger item with the LedgerItemRow branch.
     */
    public LedgerItemLambda(Modifier modifier, LedgerItem ledgerItem, boolean z3, int i3) {
        this.selector = 0;
        this.first = modifier;
        this.second = ledgerItem;
        this.flag = z3;
        this.changed = i3;
    }

    /**
     * Sets selector 1; invoke sends anything but 0 to its default branch, which renders
     * ErrorMessageItem.
     */
    public LedgerItemLambda(boolean z3, Context context, Function0 function0, int i3) {
        this.selector = 1;
        this.flag = z3;
        this.first = context;
        this.second = function0;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (i3) {
            case 0:
                int invoke = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LedgerHistoryScreen.LedgerItemRow((Modifier) this.first, (LedgerItem) this.second, this.flag, composer, invoke);
                return Unit.INSTANCE;
            default:
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FileTypes.ErrorMessageItem(this.flag, (Context) this.first, (Function0) this.second, composer, invoke2);
                return Unit.INSTANCE;
        }
    }
}
