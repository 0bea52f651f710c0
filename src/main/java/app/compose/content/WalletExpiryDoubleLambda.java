/*
 * Two-argument lambda that re-invokes WalletExpiryItem with a captured modifier, amount and coins
 * expiry value and the Composer it receives.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletExpiryDoubleLambda implements Function2 {

    public final Modifier modifier;

    public final double amount;

    public final WalletCoinsExpiry walletCoinsExpiry;

    public final int changed;

    public WalletExpiryDoubleLambda(Modifier modifier, double d3, WalletCoinsExpiry walletCoinsExpiry, int i3) {
        this.modifier = modifier;
        this.amount = d3;
        this.walletCoinsExpiry = walletCoinsExpiry;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, e.g. a mask of 2 becomes 3 and 5
        // stays 5.
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AddCardErrorScreen.WalletExpiryItem(this.modifier, this.amount, this.walletCoinsExpiry, composer, invoke);
        return Unit.INSTANCE;
    }
}
