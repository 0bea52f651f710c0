/*
 * Reports a product click and then navigates: the captured product and its index in the captured
 * list go to onProductClick, then the product details screen is opened for that product.
 */
package app.product.composables;

import java.util.List;

import androidx.navigation.NavController;

import app.products.presentation.BundlesViewModel;
import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIndexNavigateAction  implements Function1 {
    public final BundlesViewModel state;
    public final ProductModel item;
    public final List items;
    public final NavController navController;

    public ItemIndexNavigateAction(BundlesViewModel state, ProductModel item, List items, NavController navController) {
        this.state = state;
        this.item = item;
        this.items = items;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductModel it = (ProductModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // indexOf gives the first matching position, or -1 if absent; the argument of invoke is
        // checked for null, but the captured product is what gets reported and opened.
        this.state.onProductClick(this.item, this.items.indexOf(this.item));
        PaymentMethodList.navigateToProductDetails(this.navController, this.item);
        return Unit.INSTANCE;
    }
}
