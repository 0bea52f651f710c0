/*
 * LazyVerticalGrid content lambda that works like the horizontal one: the list size sets the item
 * count, ItemKeyLookup is built over the same list, and BrandItemRenderer draws each entry using
 * itemContent and the AllBrandListUiModel.
 */
package brand.ui;

import java.util.List;

import kotlin.Unit;
import brand.ui2.AllBrandListUiModel;
import e0.J_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyVerticalGridContent implements Function1 {
    public final List items;
    public final Function2 itemContent;
    public final AllBrandListUiModel itemProvider;

    public LazyVerticalGridContent(List items, Function2 itemContent, AllBrandListUiModel itemProvider) {
        this.items = items;
        this.itemContent = itemContent;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        J_2 gridScope = (J_2)scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        List list = this.items;
        int size = list.size();
        ItemKeyLookup itemKeyLookup = new ItemKeyLookup(list);
        BrandItemRenderer brandItemRenderer = new BrandItemRenderer(list, this.itemContent, this.itemProvider);
        // The two null arguments are left unset, and the renderer is wrapped in B0.a_2 with the
        // same fixed integer that the horizontal grid uses.
        gridScope.b(size, null, null, itemKeyLookup, new B0.a_2(true, 1229287273, brandItemRenderer));
        return Unit.INSTANCE;
    }
}
