/*
 * Captures the arguments of one wallet screen content call so the Compose runtime can call it
 * again as a restartable lambda, given only a composer and changed flags.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdaImpl;
import composeflags.ChangedFlags;

public final class AmountContent implements Function2 {
    public final double amount;
    public final int flags;
    public final String text;
    public final Function0 onClick;
    public final ComposableLambdaImpl style;
    public final int changed;

    public AmountContent(double amount, int flags, String text, Function0 onClick, ComposableLambdaImpl style, int changed) {
        this.amount = amount;
        this.flags = flags;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The captured changed value is reused with its lowest bit set, so every restart passes
        // the same flags instead of the ones the runtime supplies.
        WalletScreenKt.WalletScreenContent(amount, flags, text, onClick, style, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
