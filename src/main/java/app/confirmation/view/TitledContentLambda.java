/*
 * Captures a text, an EventRecorder, an action, a MutableState2 and flags, and on invocation it
 * calls WalletCodeScreen.WalletCodeContent with them and the Composer. The wallet code content can
 * therefore be restarted with the same inputs. Each call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import categories.FetchCategoriesContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistate.MutableState2;

public final class TitledContentLambda implements Function2 {
    public final String text;
    public final EventRecorder eventRecorder;
    public final Function0 action;
    public final MutableState2 state;
    /**
     * Stored flags; invoke always sets their lowest bit before updating them.
     */
    public final int changed;

    public TitledContentLambda(String text, EventRecorder eventRecorder, Function0 action, MutableState2 state, int changed) {
        this.text = text;
        this.eventRecorder = eventRecorder;
        this.action = action;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: 14 becomes 15 before updateChangedFlags runs.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        String text = this.text;
        EventRecorder eventRecorder = this.eventRecorder;
        Function0 action = this.action;
        MutableState2 state = this.state;
        int intValue = updatedChanged;
        // The state is passed after the action, matching the constructor order.
        WalletCodeScreen.WalletCodeContent(text, eventRecorder, action, state, composer, intValue);
        return Unit.INSTANCE;
    }
}
