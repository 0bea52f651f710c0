/*
 * Holds a button state, three actions and flags, and on each invocation it calls
 * OrderActionsSection.OrderActions with them and the Composer. The order actions can thus be
 * restarted with identical arguments. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.ui.HelplineBottomSheetState.ButtonUIState;

public final class QuadContentLambda implements Function2 {
    public final ButtonUIState buttonState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Stored flags; they are never forwarded without bit 0 set.
     */
    public final int changed;

    public QuadContentLambda(ButtonUIState buttonState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.buttonState = buttonState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // For example, 30 becomes 31, and then updateChangedFlags processes it.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        ButtonUIState buttonState = this.buttonState;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        int intValue = updatedChanged;
        // The three actions are passed strictly in the order they were captured, so each one must
        // be given to the constructor in the slot OrderActions expects.
        OrderActionsSection.OrderActions(buttonState, firstAction, secondAction, thirdAction, composer, intValue);
        return Unit.INSTANCE;
    }
}
