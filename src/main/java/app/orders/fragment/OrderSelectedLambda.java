/*
 * Handles a tap on an order in the order history list. When the fragment's navigation graph still
 * sits on the expected destination, it navigates onward with the order id as the order_id
 * argument.
 */
package app.orders.fragment;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;


import base.BaseFragment;

import bazaar.tech.com.orderhistory.OrderHistoryListFragment;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument lambda that dispatches on kind: kind 0, an order picked in the order history list
 * (the target is the fragment). The other kinds are in OrderSelectedLambdaUnused.java, kept out of
 * the build.
 */
public final class OrderSelectedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public OrderSelectedLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object orderIdArg) {
        switch (this.kind) {
            case 0:
                String orderIdValue = (String) orderIdArg;
                Intrinsics.checkNotNullParameter(orderIdValue, "orderId");
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                BaseFragment fragment = (OrderHistoryListFragment) this.target;
                NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Integer destId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                // Navigation runs only from that one destination. With a null current destination,
                // or after an earlier tap has already moved on, the tap does nothing, so repeated
                // taps cannot navigate twice.
                if (destId != null && destId.intValue() == 2131362844) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // The id travels under the order_id key in the arguments bundle.
                    bundle.putString("order_id", orderIdValue);
                    Unit unit = Unit.INSTANCE;
                    navController.navigate(2131361905, bundle, null);
                }
                return Unit.INSTANCE;
            // Every other kind returns Unit without doing anything.
            default:
                return Unit.INSTANCE;
        }
    }
}
