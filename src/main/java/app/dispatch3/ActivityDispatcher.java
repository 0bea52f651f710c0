/*
 * Acts as a no-argument callback that holds a selector and two objects and sends each call to one
 * branch of invoke. Selector 0 returns what a static helper gives back. Selector 1 passes a
 * checkout status's account status to a handler. Selector 2 passes an item's model to the
 * quick-add increase callback. Selector 3 navigates back and then runs a callback. Every other
 * value gives a context to a context action's callback. Each branch that has side effects returns
 * Unit.
 */
package app.dispatch3;

import account.delete.DeleteAccountViewModel;

import action.ContextAction;

import app.basket.CheckoutStatus;

import basket.viewmodel.AccountStatusHandler;

import android.content.Context;

import app.products.presentation.QuickAddInfo;
import app.products.presentation.ItemInfo;

import app.h5_2;

import account.status.AccountStatus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActivityDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public ActivityDispatcher(int now, Object versionCode, Object restorePinch) {
        this.selector = now;
        this.first = versionCode;
        this.second = restorePinch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return h5_2.a((String) this.first, (h5_2) this.second);
            // Only the userStatus part of the checkout status goes to the handler, not the whole
            // status object.
            case 1: {
                CheckoutStatus status = (CheckoutStatus) this.second;
                AccountStatus accountStatus = status.userStatus;
                AccountStatusHandler handler = (AccountStatusHandler) this.first;
                handler.invoke(accountStatus);
                return Unit.INSTANCE;
            }
            case 2: {
                QuickAddInfo quickAddInfo = (QuickAddInfo) this.first;
                ItemInfo info = (ItemInfo) this.second;
                quickAddInfo.quickAddActionGeneric.onQuickAddToBasketIncreased.invoke(info.itemModel);
                return Unit.INSTANCE;
            }
            // Navigation back is requested before the extra callback runs, so the callback runs
            // after that request has been made.
            case 3: {
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.first;
                deleteAccountViewModel.navigator.navigateBack();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            // Selectors 4 and above land here, with first as the action and second as the Context
            // it receives.
            default: {
                ContextAction contextAction = (ContextAction) this.first;
                Context context = (Context) this.second;
                contextAction.callback.invoke(context);
                return Unit.INSTANCE;
            }
        }
    }
}
