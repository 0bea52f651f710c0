/*
 * LazyRow content builder that adds one item per list entry, with CallbackAdapter as each item's
 * content type and ListItemContent drawing the item from the selected index and selection handler.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.eligibility.ui.CallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyRowItemsBuilder implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final List list = this.items;
        final Function1 function1 = this.onItemSelected;
        // With a null key, items are identified by position; an empty list adds no items.
        lazyListScope.items(list.size(), null, new CallbackAdapter(list, 1), new ComposableLambdaImpl(true, -1091073711, new ListItemContent(this.selectedIndex, list, function1)));
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes selectedIndex first, although the field order starts with items.
     */
    public LazyRowItemsBuilder(int selectedIndex, List items, Function1 onItemSelected) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }
}
