/*
 * Restartable content that redraws CampaignHubComposables.CountLabel for one text and modifier,
 * using the Composer supplied at invoke.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int changedFlags;
    public final String text;
    public final Modifier modifier;

    public TextContent(int i, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // CountLabel takes the flags first and the text last, the reverse of this constructor's
        // order. The flags get bit 0 set before updateChangedFlags.
        CampaignHubComposables.CountLabel(n, (Composer) p1, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
