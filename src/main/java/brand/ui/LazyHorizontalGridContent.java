package brand.ui;

import java.util.List;

import ap.C_2;
import brand.ui2.BrandUiModel;
import e0.J_2;
import pp.l_2;
import pp.p_2;

/**
 * Horizontal grid content with one cell per item; ListItemGetter supplies the per-index lookup.
 */
public final class LazyHorizontalGridContent implements l_2 {
    public final List items;
    public final BrandUiModel itemKeys;
    public final p_2 itemContent;

    public LazyHorizontalGridContent(List items, BrandUiModel itemKeys, p_2 itemContent) {
        this.items = items;
        this.itemKeys = itemKeys;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        J_2 gridScope = (J_2)scopeArg;
        qp.k.g(gridScope, "$this$LazyHorizontalGrid");
        List list = this.items;
        // The item count is taken from the list at the time this block runs.
        int size = list.size();
        ListItemGetter listItemGetter = new ListItemGetter(list);
        BrandItemContent brandItemContent = new BrandItemContent(list, this.itemKeys, this.itemContent);
        // The same fixed key as the vertical grid keeps the item lambda's identity stable.
        gridScope.b(size, null, null, listItemGetter, new B0.a_2(true, 1229287273, brandItemContent));
        return C_2.a;
    }
}
