/*
 * Callback that re-runs Shimmer under the Composer it receives, using the captured modifier and
 * height.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposeAction implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final int changed;
    /**
     * Forwarded as it is; unlike changed, it never gets bit 0 added.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 forces the call; the runtime's own changed value from p2 is discarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float height = this.height;
        int defaults = this.defaults;
        // Shimmer takes the defaults word after the flags, as its last argument.
        ShimmerKt.Shimmer(this.modifier, height, (Composer) composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }

    public SpacerComposeAction(Modifier modifier, float height, int changed, int defaults) {
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }
}
