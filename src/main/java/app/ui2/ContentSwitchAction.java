/*
 * Composer callback shared by three composables and chosen by kind: 0 re-runs CloseIcon, 1 re-runs
 * ShowPrimaryBanner, and any other kind re-runs ItemsList. The single argument field is cast to
 * the type that branch needs.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import bazaar.tech.com.orderhistory.viewmodel.RewardUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.confirmation.view.BannerLayoutKt;
import app.confirmation.view.OrderScreenKt;
import app.order.ui.OrderStatusUiState;

public final class ContentSwitchAction implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind: a Function0 for 0, a RewardUiState.Success for 1, and an
     * OrderStatusUiState otherwise; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object argument;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Each branch recomputes the same forced flags from changed before calling its composable.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CloseIconKt.CloseIcon((Function0) this.argument, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BannerLayoutKt.ShowPrimaryBanner((RewardUiState.Success) this.argument, (Composer) composer, bannerFlags);
                return Unit.INSTANCE;
            default:
                int itemsFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderScreenKt.ItemsList((OrderStatusUiState) this.argument, (Composer) composer, itemsFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor order is changed, kind, argument, which differs from the field order.
     */
    public ContentSwitchAction(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }
}
