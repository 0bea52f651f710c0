/*
 * Restartable content that redraws the campaign hub's caption text with a stored modifier and
 * change flags, using the Composer passed to invoke.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The force bit 0 is added before updateChangedFlags, and the Integer argument is ignored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CampaignHubComposables.CaptionText(this.modifier, (Composer) p1, n);
        return Unit.INSTANCE;
    }
}
