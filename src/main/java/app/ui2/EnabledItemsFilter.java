package app.ui2;

import brand.ui2.BrandItemUiModel;
import brand.ui2.BrandsUiState;

import java.util.ArrayList;

/**
 * Runs the action first, then passes the selected items to the owner's filter and to onDismiss.
 */
public final class EnabledItemsFilter implements pp.a_2 {
    public final pp.a_2 action;
    public final D0.u_2 items;
    public final pp.l_2 onDismiss;
    public final BrandsUiState owner;

    public EnabledItemsFilter(D0.u_2 items, BrandsUiState owner, pp.a_2 action, pp.l_2 onDismiss) {
        this.action = action;
        this.items = items;
        this.owner = owner;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        D0.u_2 items = this.items;
        // A fresh list is built each time; an empty list is still delivered when nothing is
        // selected.
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            if (((BrandItemUiModel) obj).isSelected) {
                arrayList.add(obj);
            }
        }
        this.owner.onBrandsFilter.invoke(arrayList);
        this.onDismiss.invoke(arrayList);
        return ap.C_2.a;
    }
}
