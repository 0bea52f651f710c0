/*
 * Callback receiving a list of filter items, with behaviour fixed by the mode given at
 * construction. Mode 0 treats the target as a PresentationSearchContext and rewrites its search UI
 * state from the list. Any other mode treats the target as a Function1 and passes the list
 * straight through, so the target's required type depends on the mode.
 */
package search.presentation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import bp.p_2;
import filters.CategoryItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import brand.ui2.CategoryFilter;

/**
 * Mode 0 turns the category filter results into UI state updates;
 * any other mode hands the brand list to the wrapped callback.
 */
public final class FilterResultHandler implements Function1 {
    public final int mode;
    public final Object target;

    public FilterResultHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        List filters = (List) o;
        switch (mode) {
            case 0:
                {
                    MutableStateFlow uiState = ((PresentationSearchContext) target).uiState;
                    Object current;
                    SearchUiState next;
                    // Each retry recomputes next from the freshly read value, so a concurrent
                    // update is not overwritten with a stale copy; states other than SearchResult
                    // are written back unchanged.
                    do {
                        current = uiState.getValue();
                        next = (SearchUiState) current;
                        if (next instanceof SearchUiState.SearchResult) {
                            SearchUiState.SearchResult result = (SearchUiState.SearchResult) next;
                            ArrayList categoryFilter = new ArrayList<>(p_2.z(filters, 10));
                            for (CategoryItem item : (Iterable<CategoryItem>) filters) {
                                // Each filter item becomes a CategoryFilter with an empty first
                                // argument plus the item's name and enabled flag.
                                categoryFilter.add(new CategoryFilter("", item.name, item.enabled));
                            }
                            // The fourth argument is true only with three or more filters: two
                            // filters give false, three give true. Products, title, the discount
                            // flag and both click handlers are carried over from the current
                            // result.
                            next = result.copy(result.getProducts(), result.isPercentDiscountShown(), result.getTitle(),
                                    filters.size() > 2, categoryFilter, result.getOnCategoryClick(), result.getOnNotifyClick());
                        }
                    } while (!uiState.compareAndSet(current, next));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) target).invoke(filters);
                    return Unit.INSTANCE;
                }
        }
    }
}
