/*
 * Bundles seven no-argument actions behind one Function0, with kind choosing both the action and
 * the cast applied to target. Kinds 0, 4 and 5 run side effects and return Unit, and the others
 * return the result of the helper they call. A target whose type does not match the kind throws a
 * ClassCastException at invoke time.
 */
package app.ui.composables;

import kotlin.Unit;

import app.a8_2;
import app.d6_2;
import app.fe_2;
import app.r1_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.order.ui.HelplineBottomSheetViewModel;

import org.json.JSONObject;

public final class SwitchedActionThunkB implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedActionThunkB(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which action runs on the captured target
        switch (kind) {
            case 0:
                ((Function1) target).invoke("MilestoneAchieved");
                return Unit.INSTANCE;
            case 1:
                return d6_2.c((Class) target);
            case 2:
                return fe_2.a((JSONObject) target);
            case 3:
                return r1_2.b((a8_2) target);
            case 4:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 5:
                // The cancellation call receives the view model's current isActive, orderStatus
                // and timestamp. The event is logged only after that call returns.
                HelplineBottomSheetViewModel viewModel = (HelplineBottomSheetViewModel) target;
                boolean isActive = viewModel.isActive;
                long timestamp = viewModel.timestamp;
                viewModel.setOrderCancellationState(isActive, viewModel.orderStatus, timestamp);
                viewModel.analyticsLogger.logEvent("nahi");
                return Unit.INSTANCE;
            // Every kind outside 0 to 5 treats target as a Braze instance.
            default:
                return Braze.Y((Braze) target);
        }
    }
}
