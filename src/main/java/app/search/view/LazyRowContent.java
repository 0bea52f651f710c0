/*
 * Fills a LazyRow scope from one captured list. c receives the list size, an ItemAccessor over
 * that list, and a lambda wrapping CategoryListItem, which also gets the index state and the
 * selection callback.
 */
package app.search.view;

import java.util.List;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final t0.k0_2 indexState;
    public final List items;

    @Override
    public final Object invoke(Object scopeValue) {
        d0.A_2 lazyListScope = (d0.A_2) scopeValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List list = this.items;
        // ItemAccessor and CategoryListItem are built over the same list instance counted here, so
        // the size matches what they read.
        int size = list.size();
        ItemAccessor itemAccessor = new ItemAccessor(list);
        CategoryListItem categoryListItem = new CategoryListItem(list, this.indexState, this.callback);
        lazyListScope.c(size, null, itemAccessor, new B0.a_2(true, -1091073711, categoryListItem));
        return kotlin.Unit.INSTANCE;
    }

    public LazyRowContent(List items, t0.k0_2 indexState, kotlin.jvm.functions.Function1 callback) {
        this.items = items;
        this.indexState = indexState;
        this.callback = callback;
    }
}
