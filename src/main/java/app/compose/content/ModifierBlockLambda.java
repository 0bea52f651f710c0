/*
 * Two-argument lambda that re-invokes WalletDetailContent with the captured modifier, the wallet
 * detail state and the Composer it receives.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.wallet2.WalletDetailUiState;

public final class ModifierBlockLambda implements Function2 {

    public final Modifier modifier;

    public final WalletDetailUiState walletDetailUiState;

    public final int changed;

    public ModifierBlockLambda(Modifier modifier, WalletDetailUiState walletDetailUiState, int changed) {
        this.modifier = modifier;
        this.walletDetailUiState = walletDetailUiState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 sets the lowest bit, e.g. a mask of 4 becomes 5 and an odd mask stays the same;
        // the Integer above is unboxed and ignored, throwing if null.
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserWalletScreenKt.WalletDetailContent(modifier, walletDetailUiState, composer, invoke);
        return Unit.INSTANCE;
    }
}
