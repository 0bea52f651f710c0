/*
 * Defers work until the main message queue is idle. It then launches an ItemInsertAdapter
 * coroutine for the home activity, passing g2_2.f of the activity as the scope argument.
 */
package home.coroutines;

import android.os.MessageQueue;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import com.google.android.gms.internal.measurement.g2_2;

import coroutines.CoroutineBuilders;

public final class IdleLaunchHandler implements MessageQueue.IdleHandler {
    public final HomeActivity activity;

    public IdleLaunchHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean queueIdle() {
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        HomeActivity homeActivity = this.activity;
        // getClass only forces a NullPointerException if the activity is null.
        homeActivity.getClass();
        CoroutineBuilders.launchWithDefaults(g2_2.f(homeActivity), null, null, new ItemInsertAdapter(homeActivity, null), 3);
        // Returning false removes this handler, so the launch happens on the first idle pass only.
        return false;
    }
}
