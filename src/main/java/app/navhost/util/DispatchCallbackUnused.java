package app.navhost.util;

import android.location.Location;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import bazaar.tech.com.basket.view.fragment.BillingFragment;
import bazaar.tech.com.navhost.HomeNavHostFragment;

import callbacks.MapCallback;

import app.guest.GuestState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.product.model.ProductModel;

import kotlin.jvm.internal.Intrinsics;

import search.SearchViewModel;

/**
 * The kinds of DispatchCallback that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 stays in DispatchCallback.
 *
 * Same type-switch pattern as DispatchAction: the int chosen at construction fixes how lambda and
 * the argument are cast.
 */
public final class DispatchCallbackUnused implements Function1 {
    public final int type;
    public final Object lambda;

    public DispatchCallbackUnused(Object obj, int i) {
        this.type = i;
        this.lambda = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 1:
                ProductModel product = (ProductModel) obj;
                // Only the search branch and the billing branch reject a null argument; the others
                // accept or skip it.
                Intrinsics.checkNotNullParameter(product, "it");
                ((SearchViewModel) this.lambda).onProductClick(product);
                return Unit.INSTANCE;
            case 2:
                Map<String, Object> data = ((com.google.firebase.firestore.h_2) obj).d();
                // A snapshot without data is skipped instead of passing null to the map callback.
                if (data != null) {
                    ((MapCallback) this.lambda).invoke(data);
                }
                return Unit.INSTANCE;
            default:
                BillingFragment billingFragment = (BillingFragment) this.lambda;
                String orderId = (String) obj;
                Intrinsics.checkNotNullParameter(orderId, "orderId");
                billingFragment.showNotification();
                // The order screen is opened only when the billing destination is still current,
                // so a user who already navigated away is not pulled back.
                NavDestination currentDestination = billingFragment.getNavController().g();
                Integer destinationId = currentDestination != null ? Integer.valueOf(currentDestination.h) : null;
                if (destinationId != null && destinationId.intValue() == 2131362057) {
                    // Pops up to a fixed destination exclusively before pushing, so going back
                    // from the order screen skips the billing flow.
                    NavOptions navOptions = new NavOptions(false, false, 2131362021, false, false, -1, -1, -1, -1);
                    NavController navController = billingFragment.getNavController();
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderId);
                    bundle.putBoolean("just_placed_order", true);
                    Unit unit = Unit.INSTANCE;
                    navController.navigate(2131361859, bundle, navOptions);
                }
                return Unit.INSTANCE;
        }
    }
}
