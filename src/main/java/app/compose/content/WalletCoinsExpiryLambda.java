/*
 * Two-argument lambda that re-invokes CoinsExpiryCard with seven captured values and the Composer
 * it receives. It keeps two separate int masks, changed and defaults. Only changed passes through
 * updateChangedFlags.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletCoinsExpiryLambda implements Function2 {

    public final boolean enabled;

    public final WalletCoinsExpiry walletCoinsExpiry;

    public final Modifier modifier;

    public final int position;

    public final long expiryTime;

    public final int changed;

    public final int defaults;

    /**
     * Arguments go in the same order as the card's own parameters, followed by the two masks.
     */
    public WalletCoinsExpiryLambda(boolean z3, WalletCoinsExpiry walletCoinsExpiry, Modifier modifier, int i3, long j3, int i4, int i5) {
        this.enabled = z3;
        this.walletCoinsExpiry = walletCoinsExpiry;
        this.modifier = modifier;
        this.position = i3;
        this.expiryTime = j3;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // E.g. a changed mask of 0 becomes updateChangedFlags(1).
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // defaults is passed as the final argument without change, after the Composer and the
        // adjusted mask.
        CoinsExpiryCardKt.CoinsExpiryCard(this.enabled, this.walletCoinsExpiry, this.modifier, this.position, this.expiryTime, composer, invoke, this.defaults);
        return Unit.INSTANCE;
    }
}
