/*
 * Holds one deferred action behind Kotlin's no-argument function interface. The constructor stores
 * an untyped target and an integer selector, and invoke() switches on the selector to decide how
 * to cast the target and what to run. Selectors 0 to 2 return the result of a static call on the
 * cast target. Selectors 3 and 4 call a stored callback and return Unit, and any other value runs
 * the action held in a cancel-order bottom-sheet state's cancelOrder field.
 */
package app.dispatch3;

import account.AccountMenuItem;

import app.order.ui.HelplineBottomSheetState;

import app.d7_2;
import app.ge_2;
import app.h8;
import app.l1_2;
import app.l9_2;
import app.w1_2;

import homeaction.HomeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    /**
     * The target's runtime type must match what the chosen selector casts it to, or invoke()
     * throws ClassCastException.
     */
    public ActionDispatchFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ge_2.b((h8) this.target);
            case 1:
                return l1_2.c((d7_2) this.target);
            case 2:
                return w1_2.d((l9_2) this.target);
            case 3:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Selector 4 hands the target callback a navigate-to-page action built from
                    // the profile menu item type.
                    HomeAction.NavigateToPageAction action = new HomeAction.NavigateToPageAction(AccountMenuItem.PROFILE_TYPE);
                    ((Function1) this.target).invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function0) ((HelplineBottomSheetState.CancelOrderBottomSheetState) this.target).cancelOrder.action).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
