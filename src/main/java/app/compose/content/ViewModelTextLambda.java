/*
 * Two-argument lambda for two composables picked by selector. Selector 0 renders the wallet
 * success state with a one-argument handler. Any other value renders the reward banner from a
 * reward view model and a string. first and second change type with the branch and are cast there,
 * so a mismatch throws ClassCastException.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import bazaar.tech.com.orderhistory.viewmodel.RewardViewModel;
import app.confirmation.view.BannerLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.wallet2.WalletUiState;

public final class ViewModelTextLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int selector;

    public final int changed;

    public final Object first;

    public final Object second;

    /**
     * Argument order is first, changed mask, selector, second; e.g. (state, 0, 0, handler) renders
     * RenderSuccessState.
     */
    public ViewModelTextLambda(Object obj, int i3, int i4, Object obj2) {
        this.selector = i4;
        this.changed = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (i3) {
            case 0:
                // Both intValue here and getClass below only fail on a null Integer; the value is
                // otherwise unused.
                num.intValue();
                int invoke = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserWalletScreenKt.RenderSuccessState((WalletUiState) this.first, (Function1) this.second, composer, invoke);
                return Unit.INSTANCE;
            // Any selector other than 0, such as 1, reaches the reward banner.
            default:
                num.getClass();
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerLayoutKt.RewardBannerScreen((RewardViewModel) this.first, (String) this.second, composer, invoke2);
                return Unit.INSTANCE;
        }
    }
}
