/*
 * Keeps a cancellation message, two actions and flags, and forwards them to
 * CancelOrderDialog.showCancelDialog with the Composer each time it is invoked. The dialog can
 * then be restarted with the same inputs. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.order.ui.CancellationMessage;

public final class PairContentLambda implements Function2 {
    public final CancellationMessage message;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Flags from creation; bit 0 is forced on before they are updated and passed on.
     */
    public final int changed;

    public PairContentLambda(CancellationMessage message, Function0 firstAction, Function0 secondAction, int changed) {
        this.message = message;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: 24 becomes 25 after the OR.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        CancellationMessage message = this.message;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        int intValue = updatedChanged;
        // The two actions keep their constructor order, so swapping them when the lambda is built
        // swaps their roles in the dialog.
        CancelOrderDialog.showCancelDialog(message, firstAction, secondAction, composer, intValue);
        return Unit.INSTANCE;
    }
}
