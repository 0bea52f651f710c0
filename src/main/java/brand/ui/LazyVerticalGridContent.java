package brand.ui;

import java.util.List;

import ap.C_2;
import brand.ui2.AllBrandListUiModel;
import e0.J_2;
import pp.l_2;
import pp.p_2;

/**
 * Grid content block with one cell per list item; items are keyed through ItemKeyLookup.
 */
public final class LazyVerticalGridContent implements l_2 {
    public final List items;
    public final p_2 itemContent;
    public final AllBrandListUiModel itemProvider;

    public LazyVerticalGridContent(List items, p_2 itemContent, AllBrandListUiModel itemProvider) {
        this.items = items;
        this.itemContent = itemContent;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        J_2 gridScope = (J_2)scopeArg;
        qp.k.g(gridScope, "$this$LazyVerticalGrid");
        List list = this.items;
        // The size is read once here, so the grid's cell count comes from the list as it is at
        // this point.
        int size = list.size();
        ItemKeyLookup itemKeyLookup = new ItemKeyLookup(list);
        BrandItemRenderer brandItemRenderer = new BrandItemRenderer(list, this.itemContent, this.itemProvider);
        // The key stays fixed so the composable lambda keeps its identity across recompositions.
        gridScope.b(size, null, null, itemKeyLookup, new B0.a_2(true, 1229287273, brandItemRenderer));
        return C_2.a;
    }
}
