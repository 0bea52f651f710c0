/*
 * Handles a route that was put off until the pager attached the page fragment. DispatchRunnable
 * builds it with the host and the parsed destination. When called with the attached fragment, it
 * routes there and then clears itself from the adapter, so it acts once.
 */
package app.navhost.util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.navigation2.Destination;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAttachCallback implements Function1 {
    public final HomeNavHostFragment hostFragment;
    public final Destination destination;

    public FragmentAttachCallback(HomeNavHostFragment homeNavHostFragment, Destination destination, int tabIndex) {
        this.hostFragment = homeNavHostFragment;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object fragmentArg) {
        // A null fragment fails the check below with an exception before any routing.
        Fragment fragment = (Fragment) fragmentArg;
        Intrinsics.checkNotNullParameter(fragment, "frag");
        HomeNavHostFragment homeNavHostFragment = this.hostFragment;
        homeNavHostFragment.getClass();
        HomeNavHostFragment.handleRoute(fragment, this.destination);
        NavPagerAdapter pagerAdapter = homeNavHostFragment.getPagerAdapter();
        // Clearing the attach callback keeps a later attach from repeating the route.
        if (pagerAdapter != null) {
            pagerAdapter.setOnAttachCallback(null);
            return Unit.INSTANCE;
        }
        // Reached only when the adapter is unset; the route has already run by then, but the
        // callback stays on the adapter.
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
    }
}
