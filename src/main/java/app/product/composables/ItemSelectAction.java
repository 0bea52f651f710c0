/*
 * Click handler for a product at a known position: the clicked product and the index captured at
 * construction go to onProductClick, then the product is forwarded to onItemSelected.
 */
package app.product.composables;

import app.products.presentation.BundlesViewModel;
import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectAction  implements Function1 {
    public final BundlesViewModel listState;
    public final int itemIndex;
    public final Function1 onItemSelected;

    public ItemSelectAction(BundlesViewModel listState, int itemIndex, Function1 onItemSelected) {
        this.listState = listState;
        this.itemIndex = itemIndex;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductModel item = (ProductModel) obj;
        // The product reported and forwarded is the one passed to invoke, and the index is never
        // looked up.
        Intrinsics.checkNotNullParameter(item, "it");
        this.listState.onProductClick(item, this.itemIndex);
        this.onItemSelected.invoke(item);
        return Unit.INSTANCE;
    }
}
