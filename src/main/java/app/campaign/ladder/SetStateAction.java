/*
 * A no-argument callback that writes the captured boolean into the captured state each time it
 * runs, returning Unit; repeated calls write the same value.
 */
package app.campaign.ladder;

import states.MutableState2;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final MutableState2 state;
    public final boolean value;

    public SetStateAction(MutableState2 mutableState2, boolean value) {
        this.state = mutableState2;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
