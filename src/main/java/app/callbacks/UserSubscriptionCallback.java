/*
 * A Function1 with four behaviours chosen by kind. Kind 0 passes a stored
 * NotificationSubscriptionType and a BrazeUser to a static helper. Kind 1 stores a string in a
 * state holder. Kind 2 forwards a category id to a loaded product state's onCategoryChanged
 * handler. Any other kind runs a text search in a search view model.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.products.presentation.ProductScreenState;

import search.presentation.SearchViewModel;

import state.MutableState2;

import kotlin.Unit;

public final class UserSubscriptionCallback implements Function1 {

    public final int kind;
    public final Object source;

    public UserSubscriptionCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.s((NotificationSubscriptionType) source, (BrazeUser) who);
            case 1: {
                String it = (String) who;
                Intrinsics.checkNotNullParameter(it, "it");
                ((MutableState2) source).setValue(it);
                return Unit.INSTANCE;
            }
            case 2: {
                String categoryId = (String) who;
                // The handler inside onCategoryChanged must be a Function1, and its result is
                // discarded.
                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                ((Function1) ((ProductScreenState.LoadedProductState) source).onCategoryChanged.handler).invoke(categoryId);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) who;
                Intrinsics.checkNotNullParameter(text, "text");
                SearchViewModel vm = (SearchViewModel) source;
                // The priceFilter field is set to "text_search" before the query is published, so
                // it already holds that value when onKeywordSelected runs.
                vm.priceFilter = "text_search";
                MutableStateFlow mutableStateFlow = vm.queryState;
                // The flow receives the text before onKeywordSelected is called with the same
                // text.
                mutableStateFlow.updateState(null, text);
                vm.onKeywordSelected(text);
                return Unit.INSTANCE;
            }
        }
    }
}
