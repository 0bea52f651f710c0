/*
 * Content lambda for a LazyHorizontalGrid scope that registers one grid item per element of a
 * captured list. ListItemGetter is built over the list, and BrandItemContent renders each entry
 * with the itemKeys model and itemContent.
 */
package brand.ui;

import java.util.List;

import kotlin.Unit;
import brand.ui2.BrandUiModel;
import e0.J_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyHorizontalGridContent implements Function1 {
    public final List items;
    public final BrandUiModel itemKeys;
    public final Function2 itemContent;

    public LazyHorizontalGridContent(List items, BrandUiModel itemKeys, Function2 itemContent) {
        this.items = items;
        this.itemKeys = itemKeys;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        J_2 gridScope = (J_2)scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyHorizontalGrid");
        List list = this.items;
        // The count is read once per invocation, so changes to the list are picked up only when
        // the lambda runs again; an empty list registers zero items.
        int size = list.size();
        ListItemGetter listItemGetter = new ListItemGetter(list);
        BrandItemContent brandItemContent = new BrandItemContent(list, this.itemKeys, this.itemContent);
        gridScope.b(size, null, null, listItemGetter, new B0.a_2(true, 1229287273, brandItemContent));
        return Unit.INSTANCE;
    }
}
