/*
 * Lets one Function2 class restart either of two composable calls, the wallet screen or a cart
 * price text, with captured arguments chosen by kind.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composeflags.ChangedFlags;
import app.wallet2.LedgerHistoryViewModel;
import basket.ui.BasketItemUiPalette;
import basket.ui.BasketItemData;
import app.checkout.CartItemKt;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    /**
     * content and onAction are typed Object because their meaning depends on kind: a view model
     * and a callback for kind 0, a palette and item data for any other kind.
     */
    public final Object content;
    public final Object onAction;
    public final int flags;

    public ComposeContentWrapper(Object content, int flags, int kind, Object onAction) {
        this.kind = kind;
        this.content = content;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // In both branches the incoming flags are only cast and not used; the captured flags with
        // the lowest bit set go through ChangedFlags.update.
        switch (kind) {
            case 0:
                ((Integer) changedFlags).getClass();
                WalletScreenKt.WalletScreen((LedgerHistoryViewModel) content, (Function0) onAction, (Composer) composer, ChangedFlags.update(flags | 1));
                break;
            default:
                ((Integer) changedFlags).intValue();
                CartItemKt.PriceText((BasketItemUiPalette) content, (BasketItemData) onAction, (Composer) composer, ChangedFlags.update(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
