/*
 * Callback that re-runs ExpandCollapseButton under the Composer it receives, using the captured
 * expanded flag and toggle handler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposeAction implements Function2 {
    public final boolean expanded;
    /**
     * One-argument handler, forwarded unchanged; this class never calls it.
     */
    public final Function1 onToggle;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The value passed as the second argument is read and ignored; the stored changed word
        // with bit 0 set is used instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ExpandCollapseButtonKt.ExpandCollapseButton(this.expanded, this.onToggle, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public ContentComposeAction(boolean expanded, Function1 onToggle, int changed) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changed = changed;
    }
}
