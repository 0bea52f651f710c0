/*
 * Submit callback for the entered text. It moves the view model's UI state to Loading, then
 * launches a SubmitReasonTask with the text and the reason that SetReasonAction stored earlier.
 * Finally it reports the submission to analytics, flagging whether the catch-all reason was
 * chosen.
 */
package app.order.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Marks the sheet as loading, submits the picked reason and reports it. */
public final class SubmitReasonAction implements Function1 {
    public final HelplineBottomSheetViewModel viewModel;

    public SubmitReasonAction(HelplineBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        HelplineBottomSheetViewModel viewModel = this.viewModel;
        String reason = viewModel.selectedReason;
        MutableStateFlow uiState;
        Object current;
        // Retries the compare-and-set until no other writer changed the state between the read and
        // the write, so Loading replaces whichever state was current at that moment.
        do {
            uiState = viewModel.uiState;
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, HelplineUiState.Loading.INSTANCE));
        // Passes the reason read above, before the state change. A null reason, meaning nothing
        // was picked, is passed through as null.
        SubmitReasonTask task = new SubmitReasonTask(viewModel, text, reason, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        C4.a_2.d(Gq.k.b(viewModel.scopeOwner), context, start, task);
        String selected = viewModel.selectedReason;
        // The flag is true only when the selected reason equals this exact string; a null
        // selection gives false.
        boolean otherReason = Intrinsics.areEqual(selected, "Koi aur wajah hai");
        viewModel.analytics.trackReasonSubmitted(selected, text, otherReason);
        return Unit.INSTANCE;
    }
}
