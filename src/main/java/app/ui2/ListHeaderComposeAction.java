/*
 * Callback that re-runs AnimatedItemList under the Composer it receives, using the captured
 * visibility, scroll state, items, selected index and selection handler; it differs from
 * ListComposeAction only in the composable it calls.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListHeaderComposeAction implements Function2 {
    public final boolean visible;
    /**
     * The same scroll state object is passed on each call, so the redrawn list keeps the scroll
     * position held in it.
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
        // The call is forced by setting bit 0 on the stored changed word; the runtime's own
        // changed argument goes unused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedItemListKt.AnimatedItemList(this.visible, this.listState, this.items, this.selectedIndex, this.onItemSelected, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public ListHeaderComposeAction(boolean visible, LazyListState listState, List items, int selectedIndex, Function1 onItemSelected, int changed) {
        this.visible = visible;
        this.listState = listState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }
}
