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
public final class OrderSelectedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public OrderSelectedLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String orderIdValue = (String) p1;
                Intrinsics.checkNotNullParameter(orderIdValue, "orderId");
                BaseFragment fragment = (OrderHistoryListFragment) this.target;
                NavDestination currentDestination = fragment.getNavController().getCurrentDestination();
                // The destination can be null before the graph is set. In that case no navigation
                // happens.
                Integer destId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                // Navigation happens only from one specific destination id, which prevents a
                // double tap from navigating twice from the next screen.
                if (destId != null && destId.intValue() == 2131362844) {
                    NavController navController = fragment.getNavController();
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderIdValue);
                    Unit unit = Unit.INSTANCE;
                    // The order id is passed under "order_id", the same key the result listener
                    // reads.
                    navController.navigate(2131361905, bundle, null);
                }
                return Unit.INSTANCE;
            case 1:
                AccountMenuItem item = (AccountMenuItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                Function1 function1 = (Function1) this.target;
                // The tapped menu item is wrapped into a navigation action for the host.
                HomeAction.NavigateToPageAction action = new HomeAction.NavigateToPageAction(item);
                function1.invoke(action);
                return Unit.INSTANCE;
            default:
                return GooglePlayLocationUtils.z((Context) this.target, (List) p1);
        }
    }
}
