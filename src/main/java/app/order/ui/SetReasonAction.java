/*
 * Callback that takes the picked reason string, stores it in the view model's selectedReason field
 * and logs it as "reason" at Info level when the logger's stored level allows it.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores the picked reason on the view model and logs it. */
public final class SetReasonAction implements Function1 {
    public final HelplineBottomSheetViewModel viewModel;

    public SetReasonAction(HelplineBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        String reason = (String) o;
        HelplineBottomSheetViewModel viewModel = this.viewModel;
        // SubmitReasonAction reads this field when it submits, so this must run before a submit
        // for the picked reason to be sent.
        viewModel.selectedReason = reason;
        L6.h_2 level = L6.h_2.Info;
        Hr.g_2 logger = viewModel.logger;
        if (((L6.d_2) logger.a).a.compareTo(level) <= 0) {
            logger.c(level, null, "reason", reason);
        }
        return Unit.INSTANCE;
    }
}
