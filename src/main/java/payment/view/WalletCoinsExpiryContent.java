/*
 * Replays one ExpiringCoinsSection call with the captured title, expiry type, expiring coin count,
 * button flag, wallet expiry model and the toggle and dismiss callbacks whenever invoked with a
 * Composer. Changed flags are forwarded with their lowest bit set, the second argument is ignored
 * and the unit value is returned.
 */
package payment.view;

import androidx.compose.runtime.Composer;

import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry;

import functions.Callback1;
import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class WalletCoinsExpiryContent implements Callback2 {

    public final String $title;
    /**
     * expiryType and expiringCoins are both ints, so swapping them would compile yet feed the
     * section wrong values.
     */
    public final int $expiryType;
    public final int $expiringCoins;
    public final boolean $buttonEnabled;
    public final WalletCoinsExpiry $walletCoinExpiryModel;
    public final Callback1 $onToggle;
    public final Callback1 $onDismiss;
    public final int $$changed;

    public WalletCoinsExpiryContent(
            String title,
            int expiryType,
            int expiringCoins,
            boolean buttonEnabled,
            WalletCoinsExpiry walletCoinExpiryModel,
            Callback1 onToggle,
            Callback1 onDismiss,
            int $changed) {
        this.$title = title;
        this.$expiryType = expiryType;
        this.$expiringCoins = expiringCoins;
        this.$buttonEnabled = buttonEnabled;
        this.$walletCoinExpiryModel = walletCoinExpiryModel;
        this.$onToggle = onToggle;
        this.$onDismiss = onDismiss;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        CreditPlansComposablesKt.ExpiringCoinsSection(this.$title, this.$expiryType, this.$expiringCoins, this.$buttonEnabled, this.$walletCoinExpiryModel, this.$onToggle, this.$onDismiss, composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
