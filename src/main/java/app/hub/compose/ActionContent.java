/*
 * Restartable content for the campaign hub's action button. It keeps the modifier, click action
 * and change flags, and each invoke redraws CampaignHubComposables.ActionButton with the Composer
 * it is given.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final int changedFlags;

    public ActionContent(Modifier modifier, Function0 action, int i) {
        this.modifier = modifier;
        this.action = action;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The Integer argument is only unboxed and its value is not used. The stored flags, with
        // bit 0 set, go through updateChangedFlags so the restarted call runs instead of being
        // skipped.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CampaignHubComposables.ActionButton(this.modifier, this.action, (Composer) p1, n);
        return Unit.INSTANCE;
    }
}
