package app.navhost.util;

import android.location.Location;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import bazaar.tech.com.basket.view.fragment.BillingFragment;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.guest.GuestState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same type-switch pattern as DispatchAction: the int chosen at construction fixes how lambda and
 * the argument are cast. Kind 0 (a location found for the home shell) and kind 3 (the billing screen's
 * placed order) are the ones the app creates; the other kinds are in DispatchCallbackUnused.
 */
public final class DispatchCallback implements Function1 {
    public final int type;
    public final Object lambda;

    public DispatchCallback(Object lambda, int type) {
        this.type = type;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type == 3) {
            BillingFragment billingFragment = (BillingFragment) this.lambda;
            String orderId = (String) obj;
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            billingFragment.showNotification();
            // The order screen is opened only when the billing destination is still current,
            // so a user who already navigated away is not pulled back.
            NavDestination currentDestination = billingFragment.getNavController().getCurrentDestination();
            Integer destinationId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
            if (destinationId != null && destinationId.intValue() == 2131362057) {
                // Pops up to a fixed destination exclusively before pushing, so going back
                // from the order screen skips the billing flow.
                NavOptions navOptions = new NavOptions(false, false, 2131362021, false, false, -1, -1, -1, -1);
                NavController navController = billingFragment.getNavController();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putBoolean("just_placed_order", true);
                navController.navigate(2131361859, bundle, navOptions);
            }
            return Unit.INSTANCE;
        }
        Location location = (Location) obj;
        // A null location is ignored, so the guest state keeps whatever it had before.
        if (location != null) {
            ((HomeNavHostFragment) this.lambda).getGuestViewModel()
                    .setState(new GuestState.LocationFetched(location.getLatitude(), location.getLongitude()));
        }
        return Unit.INSTANCE;
    }
}
