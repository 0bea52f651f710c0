/*
 * Reports a product click at a fixed index to the BundlesViewModel and then opens product details
 * through the NavController.
 */
package app.product.composables;

import androidx.navigation.NavController;

import app.products.presentation.BundlesViewModel;
import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectNavigateAction  implements Function1 {
    public final BundlesViewModel listState;
    public final int itemIndex;
    public final NavController navController;
    public final ProductModel items;

    public ItemSelectNavigateAction(BundlesViewModel listState, int itemIndex, NavController navController, ProductModel items) {
        this.listState = listState;
        this.itemIndex = itemIndex;
        this.navController = navController;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductModel item = (ProductModel) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        this.listState.onProductClick(item, this.itemIndex);
        // onProductClick receives the product passed to invoke, while navigation uses the product
        // captured in the items field, so the two differ if the caller passes a different product.
        PaymentMethodList.navigateToProductDetails(this.navController, this.items);
        return Unit.INSTANCE;
    }
}
