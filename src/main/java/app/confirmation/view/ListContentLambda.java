/*
 * Captures the seven inputs of ReasonScreen.showReasons: a list, a text, an input state, two
 * listeners, an action and flags. On invocation it hands the first six, the Composer and the
 * updated flags to showReasons, so that screen can be restarted with identical arguments. Each
 * call returns Unit.
 */
package app.confirmation.view;

import androidx.compose.runtime.Composer;

import java.util.List;

import categories.FetchCategoriesContinuation;
import input.InputState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final String text;
    public final InputState inputState;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function0 action;
    /**
     * Raw flags from the caller; they are never forwarded without bit 0 being set.
     */
    public final int changed;

    public ListContentLambda(List items, String text, InputState inputState, Function1 firstListener, Function1 secondListener, Function0 action, int changed) {
        this.items = items;
        this.text = text;
        this.inputState = inputState;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored value of 8 becomes 9, which updateChangedFlags then processes.
        int updatedChanged = FetchCategoriesContinuation.updateChangedFlags(this.changed | 1);
        List items = this.items;
        String text = this.text;
        InputState inputState = this.inputState;
        Function1 firstListener = this.firstListener;
        Function1 secondListener = this.secondListener;
        Function0 action = this.action;
        int intValue = updatedChanged;
        // The two Function1 listeners are separate values passed in the order they were captured,
        // followed by the Function0 action, so that order must match the constructor call.
        ReasonScreen.showReasons(items, text, inputState, firstListener, secondListener, action, composer, intValue);
        return Unit.INSTANCE;
    }
}
