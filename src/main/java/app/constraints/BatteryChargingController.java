/*
 * Marks work specs that require charging as relevant, and treats them as constrained whenever the
 * tracked Boolean state is false.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workmodel.WorkSpec;

/**
 * Controller for work that requires the device to be charging.
 */
public final class BatteryChargingController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // notifyCallback treats a null state as constrained before calling this, so unboxing sees
        // only non-null values.
        return !(Boolean) value;
    }

    public BatteryChargingController(ConstraintTracker tracker) {
        super(tracker);
    }
}
