/*
 * Two-argument lambda that re-invokes UserWalletScreen with the captured wallet view model, a
 * two-argument action handler and the Composer it receives.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.wallet2.WalletViewModel;

public final class SectionComposableLambda implements Function2 {

    public final WalletViewModel viewModel;

    public final Function2 onAction;

    public final int changed;

    public SectionComposableLambda(WalletViewModel walletViewModel, Function2 function2, int i3) {
        this.viewModel = walletViewModel;
        this.onAction = function2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The same view model and handler instances are passed on every invoke; the mask gets its
        // lowest bit set, e.g. 8 becomes 9.
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserWalletScreenKt.UserWalletScreen(this.viewModel, this.onAction, composer, invoke);
        return Unit.INSTANCE;
    }
}
