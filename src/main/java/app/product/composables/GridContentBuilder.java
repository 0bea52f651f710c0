/*
 * Fills a LazyVerticalGrid scope with two runs of items: first one entry per element of a fixed
 * list, then one entry per item of a paged source. Each run gets a ComposableContent that wraps a
 * per-item lambda carrying the captured view models, navigation controller and callbacks.
 */
package app.product.composables;

import kotlin.Unit;

import java.util.ArrayList;

import paging.PagedItems;

import app.products.presentation.BundleUiViewModel;

import app.products.presentation.BundlesViewModel;

import kotlin.jvm.functions.Function1;

import grid.GridScope;
import grid.NullContentType;

import lambdas.ComposableContent;

import kotlin.jvm.internal.Intrinsics;

public final class GridContentBuilder implements Function1 {
    public final BundleUiViewModel repository;
    public final BundlesViewModel state;
    public final Function1 onRetry;
    public final PagedItems tracker;
    public final ArrayList items;
    public final androidx.navigation.e_2 navController;
    public final Function1 onSelect;

    public GridContentBuilder(ArrayList arrayList, PagedItems pagedItems, BundleUiViewModel bundleUiViewModel, androidx.navigation.e_2 navController, BundlesViewModel bundlesViewModel, Function1 function1, Function1 function12) {
        this.items = arrayList;
        this.tracker = pagedItems;
        this.repository = bundleUiViewModel;
        this.navController = navController;
        this.state = bundlesViewModel;
        this.onSelect = function1;
        this.onRetry = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        GridScope gridScope = (GridScope) obj;
        // The grid scope is the receiver of the LazyVerticalGrid block, so a null here throws
        // before any item is added.
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ArrayList arrayList = this.items;
        NullContentType contentType = NullContentType.INSTANCE;
        // The fixed list comes first, so its entries take grid indices 0 to size-1. No keys are
        // passed, and every item shares the same null content type.
        gridScope.items(arrayList.size(), null, null, contentType, new ComposableContent(true, -1578948731, new EventRecorder(arrayList, this.repository, this.navController)));
        // The item count is read from the paged tracker when this block runs. For example, 3 list
        // items followed by 20 tracked items give 23 cells.
        gridScope.items(this.tracker.itemCount(), null, null, contentType, new ComposableContent(true, 649326908, new ProductGridItemsLambda(this.tracker, this.state, this.onSelect, this.onRetry, this.navController)));
        return Unit.INSTANCE;
    }
}
