/*
 * Callback that re-runs AnimatedCategoryTabRow under the Composer it receives, using the captured
 * visibility, list scroll state, items, selected index and selection handler.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListComposeAction implements Function2 {
    public final boolean visible;
    /**
     * The same scroll state object is forwarded, so the redrawn row keeps the scroll position held
     * in it.
     */
    public final LazyListState listState;
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The runtime's second argument is unboxed and ignored; the stored changed word with bit 0
        // set marks the call as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedCategoryTabRowKt.AnimatedCategoryTabRow(this.visible, this.listState, this.items, this.selectedIndex, this.onItemSelected, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches both the fields and AnimatedCategoryTabRow's arguments ahead of the
     * Composer and flags.
     */
    public ListComposeAction(boolean visible, LazyListState listState, List items, int selectedIndex, Function1 onItemSelected, int changed) {
        this.visible = visible;
        this.listState = listState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }
}
