/*
 * Composable restart callback for ProductGridContentListKt.ProductGridContentList. It captures two
 * bundle view models, the paged tracker, the list, the product source and four callbacks. It hands
 * them back in constructor order, together with the Composer given as the first invoke argument.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import java.util.List;

import app.products.presentation.BundlesViewModel;

import app.products.presentation.BundleUiViewModel;

import paging.PagedItems;

import sources.ProductSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int changed;
    /**
     * Second mask, passed to ProductGridContentList unchanged as its final argument. Unlike
     * changed, it is not run through updateChangedFlags.
     */
    public final int flags;
    public final List items;
    public final Function1 onBack;
    public final Function0 onRefresh;
    public final Function1 onRetry;
    public final Function1 onSelect;
    public final ProductSource pager;
    public final BundleUiViewModel repository;
    public final BundlesViewModel state;
    public final PagedItems tracker;

    public ScreenContentLambda(BundlesViewModel bundlesViewModel, BundleUiViewModel bundleUiViewModel, PagedItems pagedItems, Function1 function1, List list, ProductSource productSource, Function1 function12, Function0 function0, Function1 function13, int i, int i2) {
        this.state = bundlesViewModel;
        this.repository = bundleUiViewModel;
        this.tracker = pagedItems;
        this.onBack = function1;
        this.items = list;
        this.pager = productSource;
        this.onSelect = function12;
        this.onRefresh = function0;
        this.onRetry = function13;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed goes through updateChangedFlags with bit 0 set, and the second invoke
        // argument is unboxed but unused. Swapping same-typed arguments such as the Function1
        // callbacks would still compile but would wire the wrong actions.
        ProductGridContentListKt.ProductGridContentList(this.state, this.repository, this.tracker, this.onBack, this.items, this.pager, this.onSelect, this.onRefresh, this.onRetry, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
