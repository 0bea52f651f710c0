/*
 * Builds the content of a LazyVerticalGrid in two item groups. The first has one cell per entry of
 * the products list, rendered by ItemContentRenderer with the bundle view model and NavController.
 * The second has one cell per entry of the sections list, rendered by ProductGridItemRenderer with
 * the bundles view model, the list and the click handler. Products therefore always come before
 * sections in the grid.
 */
package app.product.composables;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;

import app.products.presentation.BundlesViewModel;
import app.products.presentation.BundleUiViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGridBuilder implements Function1 {
    public final ArrayList products;
    public final List sections;
    public final BundleUiViewModel viewModel;
    public final NavController navController;

    public final BundlesViewModel state;

    public final Function1 onItemClick;

    public ProductGridBuilder(ArrayList products, List bundles, BundleUiViewModel viewModel, NavController navController, BundlesViewModel state, Function1 onItemClick) {
        this.products = products;
        this.sections = bundles;
        this.viewModel = viewModel;
        this.navController = navController;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        ArrayList arrayList = this.products;
        // Sizes are read when the grid content is built; each group gets a null key and a null
        // span, so cells use the grid's default position-based keys and spans.
        int size = arrayList.size();
        NavController controller = this.navController;
        BundleUiViewModel bundleUiViewModel = this.viewModel;
        // the default contentType lambda of the lazy grid is passed for both item groups
        lazyVerticalGrid.items(size, null, null, e0.I_2.a, new ComposableLambdaImpl(-444194824, true, new ItemContentRenderer(arrayList, bundleUiViewModel, controller)));
        List list = this.sections;
        int size2 = list.size();
        BundlesViewModel bundlesViewModel = this.state;
        Function1 onItemClick = this.onItemClick;
        // The NavController captured above is shared by both renderers, and the second group's
        // count comes from the same list that its renderer receives.
        lazyVerticalGrid.items(size2, null, null, e0.I_2.a, new ComposableLambdaImpl(-315633311, true, new ProductGridItemRenderer(bundlesViewModel, list, onItemClick, controller)));
        return Unit.INSTANCE;
    }
}
