/*
 * Replays one CreditPlansScreen call: the constructor captures every argument (screen state,
 * title, coin counts, expiring-coins flag, plans view model, loading flag, credit limit, mobile
 * number and four one-argument callbacks), and invoke passes them back in the same order with the
 * Composer. The changed flags gain their lowest bit; the default mask also goes through
 * updateChangedFlags but without that bit. The second invoke argument is ignored and the unit
 * value is returned.
 */
package payment.view;

import androidx.compose.runtime.Composer;

import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel;

import payment.viewmodel.PaymentScreenUIStateModel;
import functions.Callback1;
import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class CreditPlansContent implements Callback2 {

    public final PaymentScreenUIStateModel $state;
    public final String $title;
    /**
     * balance and earnedCoins are both ints and creditLimit a double; the order here matches the
     * callee's parameters, so swapping the two ints would compile yet show wrong numbers.
     */
    public final int $balance;
    public final int $earnedCoins;
    public final boolean $expiringCoins;
    public final CreditPlansViewModel $viewModel;
    public final boolean $isLoading;
    public final double $creditLimit;
    public final String $displayMobileNumber;
    /**
     * Four callbacks share one type, so only their positions decide which action each drives.
     */
    public final Callback1 $onCancel;
    public final Callback1 $onConfirm;
    public final Callback1 $onDismiss;
    public final Callback1 $onToggle;
    public final int $$changed;
    public final int $$default;

    public CreditPlansContent(
            PaymentScreenUIStateModel state,
            String title,
            int balance,
            int earnedCoins,
            boolean expiringCoins,
            CreditPlansViewModel viewModel,
            boolean isLoading,
            double creditLimit,
            String displayMobileNumber,
            Callback1 onCancel,
            Callback1 onConfirm,
            Callback1 onDismiss,
            Callback1 onToggle,
            int $changed,
            int $default) {
        this.$state = state;
        this.$title = title;
        this.$balance = balance;
        this.$earnedCoins = earnedCoins;
        this.$expiringCoins = expiringCoins;
        this.$viewModel = viewModel;
        this.$isLoading = isLoading;
        this.$creditLimit = creditLimit;
        this.$displayMobileNumber = displayMobileNumber;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onToggle = onToggle;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        CreditPlansComposablesKt.CreditPlansScreen(
                this.$state,
                this.$title,
                this.$balance,
                this.$earnedCoins,
                this.$expiringCoins,
                this.$viewModel,
                this.$isLoading,
                this.$creditLimit,
                this.$displayMobileNumber,
                this.$onCancel,
                this.$onConfirm,
                this.$onDismiss,
                this.$onToggle,
                composer,
                ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1),
                ComposeUpdateFlags.updateChangedFlags(this.$$default));
        return UnitValue.INSTANCE;
    }
}
