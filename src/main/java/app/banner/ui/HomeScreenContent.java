/*
 * Holds thirteen arguments of HomeScreenKt.HomeContent plus two flag ints, and on invoke calls
 * HomeContent again with them and the Composer it receives. The Integer passed with the Composer
 * is unboxed and then discarded, so a null one throws.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.categories.ItemScreenModel;
import app.deeplink.model.User;
import app.navhost.CampaignUpdatesUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final Modifier modifier;

    public final ItemScreenModel uiState;
    public final User actions;

    public final Function2 headerSlot;
    public final CampaignUpdatesUIState bannerState;

    public final Function0 onBack;

    public final Function0 onRefresh;
    public final Function1 onItemClick;

    public final Function2 bodySlot;
    public final Function0 onRetry;
    public final Function2 footerSlot;
    public final Function1 onSelect;
    public final Function1 onPageChange;
    /**
     * Changed-state bits for HomeContent; bit 0 is forced on before they are passed back.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits, passed back through updateChangedFlags without forcing bit 0.
     */
    public final int defaultFlags;

    /**
     * Parameters follow HomeContent's positional order, with uiState before actions; the
     * constructor, the fields and the call must stay aligned when any of them changes.
     */
    public HomeScreenContent(
            Modifier modifier, ItemScreenModel uiState, User actions, Function2 headerSlot,
            CampaignUpdatesUIState bannerState, Function0 onBack, Function0 onRefresh,
            Function1 onItemClick, Function2 bodySlot, Function0 onRetry, Function2 footerSlot,
            Function1 onSelect, Function1 onPageChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.actions = actions;
        this.headerSlot = headerSlot;
        this.bannerState = bannerState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.bodySlot = bodySlot;
        this.onRetry = onRetry;
        this.footerSlot = footerSlot;
        this.onSelect = onSelect;
        this.onPageChange = onPageChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composerImpl = (Composer) p0;
        ((Integer) p1).intValue();
        // Stored 8 becomes 9 before updateChangedFlags; an odd value is unchanged by the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The Composer and both flag ints follow the thirteen captured values, making sixteen
        // arguments.
        HomeScreenKt.HomeContent(
                this.modifier,
                this.uiState,
                this.actions,
                this.headerSlot,
                this.bannerState,
                this.onBack,
                this.onRefresh,
                this.onItemClick,
                this.bodySlot,
                this.onRetry,
                this.footerSlot,
                this.onSelect,
                this.onPageChange,
                composerImpl, changed, defaults);
        return Unit.INSTANCE;
    }
}
