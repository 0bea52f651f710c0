/*
 * Switches the home nav host to the tab named by a tag. basket, home, profile and wallet map to
 * tab indexes 1, 0, 3 and 2, and each also updates the tab bar. Every tab except wallet tracks a
 * screen view and calls prepareTabChange first. Unknown tags change nothing.
 */
package app.navhost.util;

import app.tabbar.TabBar;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagNavigationListener implements Function1 {
    public final HomeNavHostFragment navHost;
    public final TabBar tabBar;
    public TagNavigationListener(HomeNavHostFragment navHost, TabBar tabBar) {
        this.navHost = navHost;
        this.tabBar = tabBar;
    }
    @Override
    public final Object invoke(Object tagArg) {
        String tag = (String)tagArg;
        Intrinsics.checkNotNull(tag, "tag");
        // Matches on hashCode and then confirms with equals; a tag that only shares a hash breaks
        // out to the final return.
        switch (tag.hashCode()) {
            case -1396196922: {
                if (!tag.equals("basket")) break;
                navHost.prepareTabChange();
                tabBar.updateUI("basket");
                navHost.getAppEvents().trackScreen("basket");
                navHost.selectTab(1);
                return Unit.INSTANCE;
            }
            case 3208415: {
                if (!tag.equals("home")) break;
                navHost.prepareTabChange();
                // Returning home also clears the activity back stack, and it is tracked as the
                // categories screen.
                navHost.getHomeActivity().getBackStack().clear();
                tabBar.updateUI("home");
                navHost.getAppEvents().trackScreen("categories");
                navHost.selectTab(0);
                // Callers get null for home and Unit for every other tag.
                return null;
            }
            case -309425751: {
                if (!tag.equals("profile")) break;
                navHost.getAppEvents().trackScreen("profile");
                navHost.prepareTabChange();
                tabBar.updateUI("profile");
                navHost.selectTab(3);
                return Unit.INSTANCE;
            }
            case -795192327: {
                if (!tag.equals("wallet")) break;
                // Wallet selects tab 2 and updates the tab bar without calling prepareTabChange or
                // tracking a screen.
                if (TabBar.defaultTab != TabBar.selectedTab) {
                    navHost.getClass();
                    navHost.selectTab(2);
                } else {
                    navHost.selectTab(2);
                }
                tabBar.updateUI("wallet");
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
