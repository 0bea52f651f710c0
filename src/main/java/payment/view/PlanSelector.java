/*
 * Handles a duration pick on the credit plans list: it stores the chosen duration, marks each plan
 * selected exactly when its duration text equals that number, then reports the first selected plan
 * to plan analytics and calls onToggle with true.
 */
package payment.view;

import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel;

import com.tech.bazaar.shared.common.domain.model.Plans;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import collections.CollectionChecks;
import functions.Callback1;
import runtime.UnitValue;
import state.IntStateHolder;
import support.Equality;

public final class PlanSelector implements Callback1 {

    public final ArrayList $plans;
    public final CreditPlansViewModel $viewModel;
    public final Callback1 $onToggle;
    public final IntStateHolder $selectedDuration;

    public PlanSelector(
            ArrayList plans,
            CreditPlansViewModel viewModel,
            Callback1 onToggle,
            IntStateHolder selectedDuration) {
        this.$plans = plans;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$selectedDuration = selectedDuration;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        IntStateHolder selectedDuration = this.$selectedDuration;
        selectedDuration.setIntValue(intValue);
        Iterable plans = this.$plans;
        int index = 0;
        // Example: picking 6 compares against "6", so a plan with duration "6" is selected and
        // every other plan is cleared, including one selected before.
        for (Object item : plans) {
            int nextIndex = index + 1;
            // The index only guards against counting past Integer.MAX_VALUE elements and is not
            // read otherwise.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
            }
            Plans plan = (Plans) item;
            plan.setSelected(
                    Equality.areEqual(
                            String.valueOf(selectedDuration.getIntValue()),
                            plan.getDuration()));
            index = nextIndex;
        }
        // If several plans share the duration all are marked, but only the first is reported.
        for (Plans plan : (Iterable<Plans>) plans) {
            if (plan.isSelected()) {
                this.$viewModel.planAnalytics.onPlanSelected(plan);
                this.$onToggle.invoke(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }
        // Reached when no plan matches the picked value; no analytics or toggle call happens then.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
