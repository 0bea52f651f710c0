/*
 * Reacts to focus changes of a text input: when focus is lost after being held, it submits the
 * current text and clears focus. wasFocused carries the previous focus state from one call to the
 * next, so the submit runs on a focused-to-unfocused transition and not on every unfocused event.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeKeyboardHandler implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onSubmit;
    public final FocusManager focusManager;
    public final MutableState wasFocused;
    public final MutableState textState;

    public FocusChangeKeyboardHandler(
            SoftwareKeyboardController softwareKeyboardController,
            Function1 onSubmit,
            FocusManager focusManager,
            MutableState wasFocused,
            MutableState textState) {
        this.keyboardController = softwareKeyboardController;
        this.onSubmit = onSubmit;
        this.focusManager = focusManager;
        this.wasFocused = wasFocused;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // Both conditions are needed. An unfocused event with no focus before it, such as a first
        // callback, does nothing.
        if (!focusState.isFocused() && ((Boolean) this.wasFocused.getValue()).booleanValue()) {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // The controller may be null, so c() is called only when one exists.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.c();
            }
            // The text is read at the moment focus is lost, so the latest value held in textState
            // is what onSubmit receives.
            String text = (String) this.textState.getValue();
            this.onSubmit.invoke(text);
            this.focusManager.clearFocus(true);
        }
        // This runs on every call, the submit path included, so the next event is compared against
        // the most recent focus state.
        this.wasFocused.setValue(Boolean.valueOf(focusState.isFocused()));
        return Unit.INSTANCE;
    }
}
