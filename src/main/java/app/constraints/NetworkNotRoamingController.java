/*
 * Selects work specs needing a NOT_ROAMING network. From API 24 they run only on a connected
 * network that is not roaming; older API levels check connectivity alone and log that limitation
 * on every check.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workconstraints.NetworkState;
import workmodel.WorkSpec;
import app.work.bridge.Logger2;
import app.work.bridge.NetworkType;

import android.os.Build;

/**
 * Controller for work that needs a network that is not roaming, tracked through
 * {@link NetworkState}. Before API 24 only the connected state is checked.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        boolean constrained;
        // Example: a connected roaming network is constrained on API 24 or later, but
        // unconstrained below it.
        if (Build.VERSION.SDK_INT >= 24) {
            if (networkState.connected && networkState.notRoaming) {
                constrained = false;
            } else {
                constrained = true;
            }
        } else {
            Logger2.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            constrained = !networkState.connected;
        }
        return constrained;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    /**
     * Tag for the debug message logged on each check below API 24.
     */
    public static final String TAG = Logger2.createTag("NetworkNotRoamingCtrlr");
}
