/*
 * Callback that re-runs ShowSheet under the Composer it receives, using the captured session
 * state, visibility flag and dismiss handler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import session.SessionState;

public final class DialogComposeAction implements Function2 {
    public final SessionState session;
    /**
     * Captured at construction, so a rerun shows the visibility from when the callback was built.
     */
    public final boolean visible;
    /**
     * Forwarded to ShowSheet; this class does not call it.
     */
    public final Function0 onDismiss;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The runtime's own changed argument is discarded; the stored word with bit 0 set drives
        // the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OptionSheetKt.ShowSheet(this.session, this.visible, this.onDismiss, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public DialogComposeAction(SessionState session, boolean visible, Function0 onDismiss, int changed) {
        this.session = session;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
