/*
 * Callback that re-runs SelectableChip under the Composer it receives, using the captured text,
 * selected flag and click handler.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposeAction implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // SelectableChip takes the flags and the Composer first and the selected flag last, so
        // arguments are not in field order.
        SelectableChipItem.SelectableChip(changedFlags, (Composer) composer, this.text, this.onClick, this.selected);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes changed first; the field order differs, so call sites must follow this
     * parameter list.
     */
    public TextComposeAction(int changed, String text, Function0 onClick, boolean selected) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }
}
