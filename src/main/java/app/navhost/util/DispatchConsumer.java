package app.navhost.util;

import kotlin.Unit;

import bazaar.tech.com.categories.view.activity.HomeActivity;
import bazaar.tech.com.navhost.HomeNavHostFragment;

import analytics6.AppEvent;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 dispatcher; type picks between the sticky bar click and the location request. Kind 0
 * (the milestone sticky bar click) is the one the app creates; the other kind is in
 * DispatchConsumerUnused.
 */
public final class DispatchConsumer implements Function1<String, Unit> {
    public final int type;
    public final Object target;

    public DispatchConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Unit invoke(String state) {
        Intrinsics.checkNotNullParameter(state, "it");
        HomeNavHostFragment homeNavHostFragment = (HomeNavHostFragment) this.target;
        HashMap<String, Object> map = new HashMap<>();
        map.put("State", state);
        AppEvent appEvent = new AppEvent("milestone_sticky_bar_clicked", map);
        homeNavHostFragment.getAppEvents().logCustomEvent(appEvent);
        HomeActivity homeActivity = homeNavHostFragment.getHomeActivity();
        // The value is read but unused; the dialog is shown with a null argument.
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        homeActivity.showGamificationDialog(null);
        return Unit.INSTANCE;
    }
}
