/*
 * Captures two objects and a kind tag and runs one of four actions when invoked. Kinds 0 and the
 * default return a call's result. Kind 1 reports a quick-add removal, and kind 2 navigates and
 * then starts the step-two deletion coroutine. For the last two, Unit is returned.
 */
package app.dispatch3;

import account.delete.DeleteAccountViewModel;

import Pq.c_2;

import app.z0_2;

import app.products.presentation.ItemInfo;
import app.products.presentation.QuickAddInfo;

import app.store.DeleteAccountStep2Coroutine;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BrazeUserThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BrazeUserThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return z0_2.h((String) this.first, (String) this.second);
            case 1:
                ((QuickAddInfo) this.first).quickAddActionGeneric.onQuickAddToBasketItemRemoved.invoke(((ItemInfo) this.second).itemModel);
                return Unit.INSTANCE;
            case 2:
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.first;
                // Navigation runs before the coroutine is launched, so the screen change happens
                // even if the coroutine later fails.
                deleteAccountViewModel.navigator.navigate();
                // second must be a c_2. The coroutine is handed over and invoke returns without
                // waiting for it.
                C4.a_2.e((c_2) this.second, null, null, new DeleteAccountStep2Coroutine(deleteAccountViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                // The arguments are passed as second then first, the reverse of their field order.
                return BrazeUser.P(this.second, str);

        }
    }
}
