/*
 * Runs the captured action first. It then copies the items whose isSelected flag is set into a new
 * list, keeping their original order. That same list goes to the owner's onBrandsFilter callback
 * and then to onDismiss.
 */
package app.ui2;

import brand.ui2.BrandItemUiModel;
import brand.ui2.BrandsUiState;

import java.util.ArrayList;

public final class EnabledItemsFilter implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final D0.u_2 items;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final BrandsUiState owner;

    public EnabledItemsFilter(D0.u_2 items, BrandsUiState owner, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onDismiss) {
        this.action = action;
        this.items = items;
        this.owner = owner;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        D0.u_2 items = this.items;
        // A fresh list is built on every call. If no item is selected, both callbacks still run
        // and each receives an empty list.
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            if (((BrandItemUiModel) obj).isSelected) {
                arrayList.add(obj);
            }
        }
        this.owner.onBrandsFilter.invoke(arrayList);
        this.onDismiss.invoke(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
