/*
 * Turns a click into a selection event: invoke picks a value by actionId and hands it to the
 * stored onSelected callback, then returns Unit.
 */
package app.compose2;

import homeaction.HomeAction;

import account.AccountMenuItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationClickAction implements Function0 {
    // 0 reports the edit-picture action, any other value the terms and conditions item.
    public final int actionId;
    public final Function1 onSelected;

    public NavigationClickAction(int actionId, final Function1 function1) {
        this.actionId = actionId;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke() {
        // The two branches pass values of different types, a HomeAction and an AccountMenuItem, to
        // the same callback, so onSelected must accept both; an id such as 5 takes the default
        // branch.
        switch (this.actionId) {
            case 0:
                this.onSelected.invoke(HomeAction.EditPictureAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onSelected.invoke(AccountMenuItem.TERMS_CONDITIONS);
                return Unit.INSTANCE;
        }
    }
}
