/*
 * Composable restart callback for ProductGridContentListKt.BundleList. It keeps the list, both
 * bundle view models, the paged tracker and three callbacks, and passes them back in constructor
 * order along with the Composer given as its first argument.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import java.util.List;

import app.products.presentation.BundleUiViewModel;

import app.products.presentation.BundlesViewModel;

import paging.PagedItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenLambda implements Function2 {
    /**
     * Changed mask from the original call, forwarded through updateChangedFlags with bit 0 set.
     */
    public final int changed;
    public final List items;
    public final BundleUiViewModel repository;
    public final BundlesViewModel state;
    public final PagedItems tracker;
    public final Function1 onBack;
    public final Function1 onRetry;
    public final Function1 onSelect;

    public ListScreenLambda(List list, BundleUiViewModel bundleUiViewModel, PagedItems pagedItems, BundlesViewModel bundlesViewModel, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.items = list;
        this.repository = bundleUiViewModel;
        this.tracker = pagedItems;
        this.state = bundlesViewModel;
        this.onSelect = function1;
        this.onBack = function12;
        this.onRetry = function13;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The argument order must match BundleList's parameters. The three callbacks go in as
        // onSelect, onBack, onRetry, the same order the constructor takes them.
        ProductGridContentListKt.BundleList(this.items, this.repository, this.tracker, this.state, this.onSelect, this.onBack, this.onRetry, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
