/*
 * Fills a lazy vertical grid with a fixed number of cells, each drawn by a PaddedItemContent that
 * holds the stored resource state. The item count does not depend on the state or on any list.
 */
package app.banner.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.ResourceState;

public final class HeaderGridContent implements Function1 {
    public final ResourceState state;

    public HeaderGridContent(ResourceState resourceState) {
        this.state = resourceState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        e0.J_2 gridScope = (e0.J_2) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // One content object is built per invoke and shared by every item, so all the cells draw
        // from the same state.
        PaddedItemContent paddedItemContent = new PaddedItemContent(this.state);
        B0.a_2 itemContent = new B0.a_2(true, -500857737, paddedItemContent);
        // Always shows nine grid items
        gridScope.b(9, null, null, e0.I_2.a, itemContent);
        return Unit.INSTANCE;
    }
}
