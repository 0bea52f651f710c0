/*
 * A Function1 whose invoke picks its work by kind. Kind 1 turns an AccountMenuItem into a
 * NavigateToPageAction and passes it to the Function1 held as target. Every other kind returns
 * GooglePlayLocationUtils.z, called with target as a Context and the argument as a List.
 */
package app.orders.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import account.AccountMenuItem;

import base.BaseFragment;

import bazaar.tech.com.orderhistory.OrderHistoryListFragment;

import com.braze.location.GooglePlayLocationUtils;

import homeaction.HomeAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument lambda that dispatches on kind. The target is the fragment, a Function1 or a
 * Context, depending on the kind.
 */
public final class OrderSelectedLambdaUnused implements Function1 {
    public final int kind;
    public final Object target;

    public OrderSelectedLambdaUnused(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 1:
                AccountMenuItem item = (AccountMenuItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                // For kind 1 the target must be a Function1, or this cast throws.
                Function1 function1 = (Function1) this.target;
                // The tapped menu item is wrapped into a navigation action for the host.
                HomeAction.NavigateToPageAction action = new HomeAction.NavigateToPageAction(item);
                function1.invoke(action);
                // The target function's result is dropped; for kind 1, callers always get Unit.
                return Unit.INSTANCE;
            default:
                return GooglePlayLocationUtils.z((Context) this.target, (List) p1);
        }
    }
}
