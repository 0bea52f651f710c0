/*
 * Sends a deep link to one of four home tabs and routes it inside that tab's page. The host's
 * parser turns the link into a Destination, whose subtype picks tab 0 to 3. If the pager already
 * holds that page, the tab is selected when needed and the route is handled at once. If not, a
 * FragmentAttachCallback is put on the adapter, an attach listener is added, and then the tab is
 * selected, so the route runs when the page attaches. Any exception along the way is logged as an
 * app event rather than thrown.
 */
package app.navhost.util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.deeplink.model.Deeplink;

import app.navigation2.Destination;

import analytics6.AppEvent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Runnable form of the type-switch dispatch; receiver and argument are cast per branch. Kind 0
 * (route a deep link to its tab) is the one the app creates; the other kinds are in
 * DispatchRunnableUnused.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        HomeNavHostFragment homeNavHostFragment = (HomeNavHostFragment) this.receiver;
        Deeplink deeplink = (Deeplink) this.argument;
        Destination destination = homeNavHostFragment.getDeeplinkParser().parse(deeplink);
        // Each known subtype maps to a tab: for example a PaymentDestination gives 1, and an
        // unlisted subtype gives -1.
        int tabIndex = destination instanceof Destination.ProductDestination ? 0 : destination instanceof Destination.PaymentDestination ? 1 : destination instanceof Destination.ServicesDestination ? 2 : destination instanceof Destination.OrderDestination ? 3 : -1;
        // The ternary above yields only -1 to 3, so this check just skips unknown destinations,
        // and nothing happens for them.
        if (tabIndex > -1 && tabIndex < 4) {
            try {
                Fragment pageFragment = ViewPagerFragmentsKt.fragmentAt(homeNavHostFragment.getViewPager(), tabIndex);
                if (pageFragment != null) {
                    // Selecting only on a mismatch leaves an already shown tab alone before the
                    // route is handled.
                    if (homeNavHostFragment.getViewPager().getCurrentItem() != tabIndex) {
                        homeNavHostFragment.selectTab(tabIndex);
                    }
                    HomeNavHostFragment.handleRoute(pageFragment, destination);
                } else {
                    NavPagerAdapter pagerAdapter = homeNavHostFragment.getPagerAdapter();
                    if (pagerAdapter == null) {
                        // This call always throws, so the throw null below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    // The page is not created yet: route once the pager attaches it.
                    pagerAdapter.setOnAttachCallback(new FragmentAttachCallback(homeNavHostFragment, destination, tabIndex));
                    // The callback is set before selectTab on the next line, so an attach caused
                    // by that selection already finds it.
                    pagerAdapter.getFragmentManager().addFragmentOnAttachListener(new PagerAttachListener(pagerAdapter));
                    homeNavHostFragment.selectTab(tabIndex);
                }
            } catch (Exception e) {
                String className = String.valueOf(Reflection.getOrCreateKotlinClass(HomeNavHostFragment.class).getSimpleName());
                String message = String.valueOf(e.getMessage());
                // A message-less exception gives "HomeNavHostFragment - null", because
                // String.valueOf turns null into "null".
                String text = className + " - " + message;
                HashMap<String, Object> map = new HashMap<>();
                map.put("ErrorEvent", "HomeNavHostFragment.checkDeepLink");
                map.put("Message", text);
                AppEvent appEvent = new AppEvent("generic_exception_handling", map);
                homeNavHostFragment.getAppEvents().logCustomEvent(appEvent);
            }
        }
    }
}
