/*
 * Callback that re-runs CategoryTabRow under the Composer it receives, using the captured items,
 * selected index, selection handler, enabled flag and content lambda.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListComposeWrapper implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;
    public final boolean enabled;
    /**
     * Content is forwarded to CategoryTabRow; this class does not invoke it.
     */
    public final ComposableLambdaImpl content;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 forces the call regardless of the value the runtime passes as the second argument,
        // which is discarded after its type check.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryTabRowKt.CategoryTabRow(this.items, this.selectedIndex, this.onItemSelected, this.enabled, this.content, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Argument order equals CategoryTabRow's, with the Composer and flags added at the end.
     */
    public ListComposeWrapper(List items, int selectedIndex, Function1 onItemSelected, boolean enabled, ComposableLambdaImpl content, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }
}
