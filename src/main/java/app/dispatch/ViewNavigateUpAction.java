/*
 * Back action as a Function0: invoke casts the stored payload to a ComposeView, finds the
 * NavController attached to it or to an ancestor, asks it to navigate up and returns Unit,
 * behaving the same for every index.
 */
package app.dispatch;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.Navigation;

/**
 * Pairs a captured payload with an index; the payload's type must match what the chosen case casts
 * it to, or invoke throws ClassCastException.
 *
 * Only the kind the app uses is here (4, the account settings' back); the other kinds are in
 * OneArgDispatchAUnused.java, kept out of the build.
 */
public final class ViewNavigateUpAction implements Function0 {
    public final int dispatchIndex;
    public final Object payload;

    public ViewNavigateUpAction(Object payload, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposeView composeView = (ComposeView) this.payload;
        // The nav controller is looked up from the view each time invoke runs, not when
        // the object is built.
        Navigation.findNavController(composeView).navigateUp();
        // The boolean from navigateUp is discarded, so callers always get Unit whether or not a
        // back step happened.
        return Unit.INSTANCE;
    }
}
