/*
 * Function1 dispatching on variant: 0 forwards a string to another Function1, 1 passes a
 * CategoryFilter to a SearchScreenContract's onCategoryClick, and any other variant treats the
 * target as a BillingFragment and opens the modify-delivery-address screen with the given address
 * id.
 */
package app.store;

import android.os.Bundle;

import app.fragment.base.HomeFragment;

import bazaar.tech.com.basket.view.fragment.BillingFragment;

import brand.ui2.CategoryFilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import search.presentation.SearchScreenContract;

public final class NavigationHandler implements Function1 {
    /**
     * The target's runtime type must suit the variant, or the cast throws ClassCastException.
     */
    public final int variant;
    public final Object target;

    public NavigationHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((Function1) this.target).invoke(str);
                return Unit.INSTANCE;
            }
            case 1: {
                CategoryFilter categoryFilter = (CategoryFilter) obj;
                Intrinsics.checkNotNullParameter(categoryFilter, "it");
                ((SearchScreenContract) this.target).onCategoryClick(categoryFilter);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                HomeFragment fragment = (BillingFragment) this.target;
                // A null result from g() leaves num null, and then no navigation happens.
                androidx.navigation.i_2 destination = fragment.getNavController().g();
                Integer num;
                if (destination != null) {
                    num = destination.h;
                } else {
                    num = null;
                }
                // Only navigate while the billing screen is the current destination.
                if (num != null && num.intValue() == R.id.billingFragment) {
                    Bundle bundle = new Bundle();
                    // A null address id is sent as an empty string, so the addressId key is always
                    // in the bundle.
                    bundle.putString("addressId", str == null ? "" : str);
                    fragment.getNavController().navigate(R.id.action_billingFragment_to_modifyDeliveryAddressFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
