/*
 * Writes into one state holder: with id 0 the incoming String replaces the held value, while any
 * other id ignores its argument and stores true. Each call returns the unit value.
 */
package payment.view;

import functions.Callback1;
import runtime.UnitValue;
import state.StateHolder;

public final class StateUpdateAction implements Callback1 {

    public final int $id;
    public final StateHolder $activeChip;

    public StateUpdateAction(int i, StateHolder stateHolder) {
        this.$id = i;
        this.$activeChip = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                String msg = (String) obj;
                this.$activeChip.setValue(msg);
                return UnitValue.INSTANCE;
            default:
                StateHolder stateHolder = this.$activeChip;
                stateHolder.setValue(true);
                return UnitValue.INSTANCE;
        }
    }
}
