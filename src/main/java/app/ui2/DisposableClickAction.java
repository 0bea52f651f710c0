/*
 * Click callback that applies the currently selected tag label through the session's toggle
 * handler and then dismisses.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.products.presentation.TagLabel;
import session.SessionState;
import tags.TagToggleHandler;

public final class DisposableClickAction implements Function0 {
    public final SessionState session;
    public final Function0 onDismiss;
    /**
     * Read at click time, so the label applied is the latest value rather than the one present at
     * construction.
     */
    public final MutableState selectedLabel;

    @Override
    public final Object invoke() {
        ((TagToggleHandler) this.session.toggleAction).invoke((TagLabel) this.selectedLabel.getValue());
        // Dismiss runs only after the toggle handler returns; if that handler throws, onDismiss is
        // skipped.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public DisposableClickAction(SessionState session, Function0 onDismiss, MutableState selectedLabel) {
        this.session = session;
        this.onDismiss = onDismiss;
        this.selectedLabel = selectedLabel;
    }
}
