/*
 * A one-argument function object that, whatever its type, asks a LocationHelper's location client
 * for a task and wires a listener to it. The fine location permission check gates all of this.
 * When it passes, one listener wrapper is added to the task through task.b and handed to a
 * per-activity stop callback, and then task.y is called. Unit is returned either way, so callers
 * cannot tell whether a request started.
 */
package app.navhost.util;

import analytics.AppEventsTracker;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import bazaar.tech.com.categories.view.activity.HomeActivity;
import bazaar.tech.com.navhost.HomeNavHostFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.zzw;

import analytics6.AppEvent;

import java.util.HashMap;

import app.permission.LocationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.MapUtils;

/**
 * The kinds of DispatchConsumer that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 stays in DispatchConsumer.
 *
 * Function1 dispatcher; type picks between the sticky bar click and the location request.
 */
public final class DispatchConsumerUnused implements Function1 {
    public final int type;
    public final Object target;

    /**
     * obj must be a LocationHelper, because the only branch casts it to one; the type value
     * changes nothing.
     */
    public DispatchConsumerUnused(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            default:
                // The cast runs before the permission check, so a wrong argument type fails even
                // when permission is missing.
                Ga.d_2 result = (Ga.d_2) obj;
                LocationHelper locationHelper = (LocationHelper) this.target;
                // The request runs only with fine location permission granted; otherwise the
                // result is dropped silently.
                if (W1.a_2.a(locationHelper.fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    zzw task = locationHelper.locationClient.d();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so the whole request needs an attached fragment.
                    FragmentActivity activity = locationHelper.fragment.requireActivity();
                    com.google.common.reflect.g_2 listener = new com.google.common.reflect.g_2(locationHelper);
                    task.getClass();
                    // The same listener instance goes to the task and to the stop callback, so
                    // both refer to one object.
                    Qa.u_2 taskListener = new Qa.u_2(Qa.k.a, listener);
                    task.b.a(taskListener);
                    // Bind the listener to the activity so it is dropped when the activity stops.
                    ja.g_2 lifecycleFragment = LifecycleCallback.c(new ja.f_2(activity));
                    Qa.E_2 stopCallback;
                    synchronized (lifecycleFragment) {
                        // Reuses one stop callback per activity, looked up under the fragment lock
                        // so concurrent callers do not create two.
                        stopCallback = (Qa.E_2) lifecycleFragment.c(Qa.E_2.class, "TaskOnStopCallback");
                        if (stopCallback == null) {
                            stopCallback = new Qa.E_2(lifecycleFragment);
                        }
                    }
                    // Registration on the callback happens after the lock is released, once the
                    // callback for this activity is settled.
                    stopCallback.j(taskListener);
                    // Called after the listener is registered so an already complete task still
                    // notifies it.
                    task.y();
                }
                return Unit.INSTANCE;
        }
    }
}
