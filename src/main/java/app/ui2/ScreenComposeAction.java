/*
 * Callback that re-runs SubCategoryPanel under the Composer it receives, using nine captured
 * values: brands UI state, session, scroll state, item list, selected index, two zero-argument
 * handlers and two one-argument handlers. Invoke forwards them in field order with the Composer
 * and the stored flags.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import brand.ui2.BrandsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import session.SessionState;

import java.util.List;

public final class ScreenComposeAction implements Function2 {
    public final BrandsUiState brandsUiState;
    public final SessionState session;
    public final LazyListState listState;
    public final List items;
    public final int selectedIndex;
    /**
     * onClose and onRefresh take no argument, while onItemSelected and onBrandClick take one; none
     * of them is called here.
     */
    public final Function0 onClose;
    public final Function0 onRefresh;
    public final Function1 onItemSelected;
    public final Function1 onBrandClick;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 on the stored changed word forces the call; the second invoke argument is unboxed
        // and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SubCategoryPanelKt.SubCategoryPanel(this.brandsUiState, this.session, this.listState, this.items, this.selectedIndex, this.onClose, this.onRefresh, this.onItemSelected, this.onBrandClick, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches SubCategoryPanel's, so a new parameter must be added in the same
     * place in both.
     */
    public ScreenComposeAction(BrandsUiState brandsUiState, SessionState session, LazyListState listState, List items, int selectedIndex, Function0 onClose, Function0 onRefresh, Function1 onItemSelected, Function1 onBrandClick, int changed) {
        this.brandsUiState = brandsUiState;
        this.session = session;
        this.listState = listState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onItemSelected = onItemSelected;
        this.onBrandClick = onBrandClick;
        this.changed = changed;
    }
}
