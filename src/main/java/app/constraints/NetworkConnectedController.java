/*
 * Selects work specs needing a CONNECTED network and treats them as constrained when the network
 * is not connected; from API 26 the network must also be validated.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workconstraints.NetworkState;
import workmodel.WorkSpec;
import app.work.bridge.NetworkType;

import android.os.Build;

/**
 * Controller for work that needs a connected network, tracked through {@link NetworkState}.
 */
public final class NetworkConnectedController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        boolean constrained;
        // Example: a connected but unvalidated network is constrained on API 26 or later, and
        // unconstrained below it.
        if (Build.VERSION.SDK_INT >= 26) {
            constrained = !state.connected || !state.validated;
        } else {
            constrained = !state.connected;
        }
        return constrained;
    }

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
    }
}
