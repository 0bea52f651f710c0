package app.constraints;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

/**
 * Controller for work that requires the battery not to be low.
 */
public final class BatteryNotLowController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // True means the battery is not low, so false blocks the work. notifyCallback never passes
        // null here.
        return !(Boolean) value;
    }

    public BatteryNotLowController(ConstraintTracker tracker) {
        super(tracker);
    }
}
