/*
 * Selects work specs needing a METERED network. From API 26 they run only on a connected metered
 * network; older API levels check connectivity alone and log that limitation on every check.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workconstraints.NetworkState;
import workmodel.WorkSpec;
import app.work.bridge.Logger2;
import app.work.bridge.NetworkType;

import android.os.Build;

/**
 * Controller for work that needs a metered network, tracked through {@link NetworkState}.
 * Before API 26 only the connected state is checked.
 */
public final class NetworkMeteredController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        boolean constrained;
        // Example: a connected unmetered network is constrained on API 26 or later, but
        // unconstrained below it.
        if (Build.VERSION.SDK_INT >= 26) {
            if (networkState.connected && networkState.metered) {
                constrained = false;
            } else {
                constrained = true;
            }
        } else {
            Logger2.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            constrained = !networkState.connected;
        }
        return constrained;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    /**
     * Tag for the debug message logged on each check below API 26.
     */
    public static final String TAG = Logger2.createTag("NetworkMeteredCtrlr");
}
