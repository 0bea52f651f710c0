/*
 * Reacts to focus changes by comparing the new focus state with the previous one kept in
 * focusedState. On a change from focused to unfocused it calls c() on the keyboard controller,
 * when one exists, and then focusRequester.p(true). In every case it then records the new focus
 * flag.
 */
package app.ui2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class FocusChangeHandler implements kotlin.jvm.functions.Function1 {
    public final K0.l_2 focusRequester;
    public final SoftwareKeyboardController keyboardController;
    public final t0.n0_2 focusedState;

    public FocusChangeHandler(SoftwareKeyboardController keyboardController, K0.l_2 focusRequester, t0.n0_2 focusedState) {
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object p1) {
        K0.G_2 focusState = (K0.G_2) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "focusState");
        // Focus has just been lost: dismiss the keyboard
        if (!focusState.isFocused() && ((Boolean) this.focusedState.getValue()).booleanValue()) {
            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            // The controller may be null; in that case only the focusRequester call is made.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.c();
            }
            this.focusRequester.p(true);
        }
        // This write comes last so the check above still sees the previous value. Moving it
        // earlier would make the lost-focus branch unreachable.
        this.focusedState.setValue(focusState.isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
