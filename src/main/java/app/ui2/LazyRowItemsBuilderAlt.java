/*
 * LazyRow content builder that adds one item per list entry, using ItemContentType for each item's
 * content type and ListItemContentAlt to draw it with the selected index and selection handler.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lists.ItemContentType;

import java.util.List;

public final class LazyRowItemsBuilderAlt implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final List list = this.items;
        final Function1 function1 = this.onItemSelected;
        // The list size sets the item count; a null key means items are keyed by position, so
        // reordering the list re-binds rows by index.
        lazyListScope.items(list.size(), null, new ItemContentType(list, 3), new ComposableLambdaImpl(true, -1091073711, new ListItemContentAlt(this.selectedIndex, list, function1)));
        return Unit.INSTANCE;
    }

    public LazyRowItemsBuilderAlt(int selectedIndex, List items, Function1 onItemSelected) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }
}
