/*
 * Holds fifteen arguments of HomeScreenKt.HomeBody plus two flag ints, and on invoke calls
 * HomeBody again with them in the same order, together with the Composer it receives. The Integer
 * passed with the Composer is unboxed and then dropped, so a null one throws before HomeBody runs.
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

public final class CategoryScreenContent implements Function2 {
    public final Modifier modifier;

    public final User actions;
    public final ItemScreenModel uiState;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function2 headerSlot;
    public final CampaignUpdatesUIState bannerState;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function2 bodySlot;
    public final Function0 onClose;
    public final Function2 footerSlot;
    public final Function1 onPageChange;
    public final Function1 onPageSelected;

    /**
     * Changed-state bits for HomeBody; only this value has bit 0 forced on before it is passed
     * back.
     */
    public final int changedFlags;
    /**
     * Default-parameter bits for HomeBody, passed through updateChangedFlags without bit 0 added.
     */
    public final int defaultFlags;

    /**
     * Parameters follow the positional order HomeBody takes; a new one has to go at the same
     * position here, in the fields and in the call.
     */
    public CategoryScreenContent(
            Modifier modifier, User actions, ItemScreenModel uiState, Function0 onBack,
            Function1 onSelect, Function2 headerSlot, CampaignUpdatesUIState bannerState,
            Function0 onRefresh, Function0 onRetry, Function1 onItemClick, Function2 bodySlot,
            Function0 onClose, Function2 footerSlot, Function1 onPageChange,
            Function1 onPageSelected, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.actions = actions;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.headerSlot = headerSlot;
        this.bannerState = bannerState;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.bodySlot = bodySlot;
        this.onClose = onClose;
        this.footerSlot = footerSlot;
        this.onPageChange = onPageChange;
        this.onPageSelected = onPageSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composerImpl = (Composer) p0;
        ((Integer) p1).intValue();
        // With changedFlags 2, the value given to updateChangedFlags is 3; with 3 it stays 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The Composer, changed and defaults come after the fifteen captured values, so the call
        // passes eighteen arguments.
        HomeScreenKt.HomeBody(
                this.modifier,
                this.actions,
                this.uiState,
                this.onBack,
                this.onSelect,
                this.headerSlot,
                this.bannerState,
                this.onRefresh,
                this.onRetry,
                this.onItemClick,
                this.bodySlot,
                this.onClose,
                this.footerSlot,
                this.onPageChange,
                this.onPageSelected,
                composerImpl, changed, defaults);
        return Unit.INSTANCE;
    }
}
