/*
 * Runs when a text field's keyboard action fires. It calls c() on the keyboard controller if there
 * is one, submits the current text through onSubmit, then clears focus. It follows the submit
 * steps of FocusChangeKeyboardHandler but runs every time, with no earlier focus state to check.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDoneAction implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onSubmit;
    public final FocusManager focusManager;
    public final MutableState textState;

    public KeyboardDoneAction(
            SoftwareKeyboardController softwareKeyboardController,
            Function1 onSubmit,
            FocusManager focusManager,
            MutableState textState) {
        this.keyboardController = softwareKeyboardController;
        this.onSubmit = onSubmit;
        this.focusManager = focusManager;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked; none of its members are used.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        if (softwareKeyboardController != null) {
            softwareKeyboardController.c();
        }
        // The text is read when the action fires, so the latest value in textState is submitted.
        String text = (String) this.textState.getValue();
        this.onSubmit.invoke(text);
        this.focusManager.clearFocus(true);
        return Unit.INSTANCE;
    }
}
