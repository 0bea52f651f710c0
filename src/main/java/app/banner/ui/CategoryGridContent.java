/*
 * Supplies the body of a lazy vertical grid: it adds one item per element of the stored list, and
 * each item is drawn by a PagerItemContent built from that list and the stored flag.
 */
package app.banner.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryGridContent implements Function1 {
    public final ArrayList items;
    public final boolean flag;

    public CategoryGridContent(ArrayList items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        e0.J_2 gridScope = (e0.J_2) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ArrayList arrayList = this.items;
        // The item count is the list size read at this moment, e.g. a list of 6 categories yields
        // 6 grid items.
        int size = arrayList.size();
        ActionCallback actionCallback = new ActionCallback(0, NoOpBannerClick.INSTANCE, arrayList);
        PagerItemContent content = new PagerItemContent(arrayList, this.flag);
        gridScope.b(size, null, null, actionCallback, new B0.a_2(true, 699646206, content));
        return Unit.INSTANCE;
    }
}
