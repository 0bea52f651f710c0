/*
 * Marks work specs that require storage not to be low as relevant, and treats them as constrained
 * whenever the tracked Boolean state is false.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

/**
 * Controller for work that requires storage not to be low.
 */
public final class StorageNotLowController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // A null state is handled as constrained by notifyCallback before this is reached.
        return !(Boolean) value;
    }

    public StorageNotLowController(ConstraintTracker tracker) {
        super(tracker);
    }
}
