/*
 * Click handler for a product in a list: it reports the captured product and its position in the
 * captured list to BundlesViewModel.onProductClick, then passes the same product to onSelect.
 */
package app.product.composables;

import java.util.List;

import app.products.presentation.BundlesViewModel;
import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIndexClickAction implements Function1 {
    public final BundlesViewModel state;
    public final ProductModel item;
    public final List items;
    public final Function1  onSelect;

    public ItemIndexClickAction(BundlesViewModel state, ProductModel item, List items, Function1 onSelect) {
        this.state = state;
        this.item = item;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductModel it = (ProductModel)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BundlesViewModel bundlesViewModel = state;
        ProductModel productData = item;
        // Position comes from List.indexOf, so it is the first equal entry, or -1 when the product
        // is not in the list; the product passed to invoke is only null-checked.
        bundlesViewModel.onProductClick(productData, items.indexOf(productData));
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
