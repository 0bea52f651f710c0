/*
 * LazyRow content builder that adds one item per list entry, with RowContentType as the content
 * type and OptionRowContent drawing each item from the list, the selected index, the selection
 * handler and the brands UI state.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import brand.ui2.BrandsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyRowItemsBuilderBis implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;
    /**
     * Passed to every item's content lambda along with the selection data.
     */
    public final BrandsUiState brandsUiState;

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final List list = this.items;
        // The list field is read once and shared by the content-type and item lambdas, so both
        // index into the same list; an empty list adds nothing.
        lazyListScope.items(list.size(), null, new RowContentType(list, 0), new ComposableLambdaImpl(true, -1091073711, new OptionRowContent(list, this.selectedIndex, this.onItemSelected, this.brandsUiState)));
        return Unit.INSTANCE;
    }

    public LazyRowItemsBuilderBis(List items, int selectedIndex, Function1 onItemSelected, BrandsUiState brandsUiState) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.brandsUiState = brandsUiState;
    }
}
