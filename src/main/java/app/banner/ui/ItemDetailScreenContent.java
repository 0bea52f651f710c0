/*
 * Holds sixteen arguments of HomeScreenKt.HomeScreen, from the modifier through itemsState, plus
 * two flag ints. On invoke it calls HomeScreen again with them in that order, followed by the
 * Composer it receives. The Integer passed with the Composer is unboxed and otherwise ignored, so
 * a null one throws before the call. ItemGridScreenContent and ItemListScreenContent make the same
 * call with the same fields.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import bazaar.tech.com.categories.viewmodel.ItemViewModel;

import flow.ObservableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemDetailScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function2 headerSlot;
    public final Function2 bodySlot;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function1 onFavorite;
    public final Function2 footerSlot;
    public final Function0 onLoadMore;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function2 emptySlot;
    public final Function1 onPageSelected;
    public final ItemViewModel itemViewModel;
    public final ObservableState itemsState;
    /**
     * Changed-state bits; invoke ORs in bit 0 before updateChangedFlags, so 0 becomes 1.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits, handed to updateChangedFlags as stored.
     */
    public final int defaultFlags;

    /**
     * Parameters are positional and mirror HomeScreen's order; some neighbours share a type, such
     * as onItemClick and onFavorite, so swapping them still compiles but routes each callback to
     * the other's place.
     */
    public ItemDetailScreenContent(
            Modifier modifier, Function2 headerSlot, Function2 bodySlot, Function0 onRefresh,
            Function1 onItemClick, Function1 onFavorite, Function2 footerSlot, Function0 onLoadMore,
            Function1 onSelect, Function1 onDismiss, Function0 onRetry, Function0 onClose,
            Function2 emptySlot, Function1 onPageSelected, ItemViewModel itemViewModel,
            ObservableState itemsState, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onFavorite = onFavorite;
        this.footerSlot = footerSlot;
        this.onLoadMore = onLoadMore;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.emptySlot = emptySlot;
        this.onPageSelected = onPageSelected;
        this.itemViewModel = itemViewModel;
        this.itemsState = itemsState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composerImpl = (Composer) p0;
        ((Integer) p1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The call ends with the Composer, changed and defaults, nineteen arguments in all.
        HomeScreenKt.HomeScreen(
                this.modifier,
                this.headerSlot,
                this.bodySlot,
                this.onRefresh,
                this.onItemClick,
                this.onFavorite,
                this.footerSlot,
                this.onLoadMore,
                this.onSelect,
                this.onDismiss,
                this.onRetry,
                this.onClose,
                this.emptySlot,
                this.onPageSelected,
                this.itemViewModel,
                this.itemsState,
                composerImpl, changed, defaults);
        return Unit.INSTANCE;
    }
}
