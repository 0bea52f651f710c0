/*
 * Restartable content that redraws BaseContentBinding.Content with a stored modifier, enabled flag
 * and weight. It takes the Composer from invoke's first argument.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedContent implements Function2 {
    public final float weight;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    public FlaggedContent(Modifier modifier, boolean enabled, float weight, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Setting bit 0 of the saved flags before updateChangedFlags forces the restarted Content
        // call to run. The Integer argument is unboxed but not used.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        float weight = this.weight;
        BaseContentBinding.Content(this.modifier, enabled, weight, (Composer) p1, n);
        return Unit.INSTANCE;
    }
}
