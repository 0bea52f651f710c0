/*
 * Close handler whose behavior depends on the id: with id 0 it first closes a dialog tracked by a
 * state holder and dismisses only when none is open; any other id fires the WhatsApp button's
 * click handler and then dismisses.
 */
package ladder.ui;

import functions.Callback0;
import app.order.ui.HelplineBottomSheetState;
import runtime.UnitValue;
import state.StateHolder;
import support.Equality;

public final class ToggleDialogAction implements Callback0 {

    public final Object $args;
    public final Callback0 $onDismiss;
    public final int $id;

    /**
     * The id comes last here; $args must match it, a StateHolder for 0 and a helpline Actions
     * object otherwise, or the cast in invoke fails.
     */
    public ToggleDialogAction(Object $args, Callback0 onDismiss, int i) {
        this.$id = i;
        this.$args = $args;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Closes the open dialog first; only dismisses when nothing is open.
                StateHolder stateHolder = (StateHolder) this.$args;
                if (Equality.areEqual(stateHolder.getValue(), (Object) true)) {
                    stateHolder.setValue(false);
                } else {
                    this.$onDismiss.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                HelplineBottomSheetState.Actions actions = (HelplineBottomSheetState.Actions) this.$args;
                ((Callback0) actions.whatsAppButtonState.config.onClick).invoke();
                this.$onDismiss.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
