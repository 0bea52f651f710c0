/*
 * Callback that re-runs ShimmerBox under the Composer it receives, using the shape, modifier and
 * corner radius captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxComposeAction implements Function2 {
    public final Shape shape;
    public final Modifier modifier;
    public final float cornerRadius;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 of the stored changed word marks the call as forced, so ShimmerBox does
        // not skip on unchanged arguments; updateChangedFlags then adjusts the bits before the
        // call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ShimmerKt.ShimmerBox(this.shape, this.modifier, this.cornerRadius, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public BoxComposeAction(Shape shape, Modifier modifier, float cornerRadius, int changed) {
        this.shape = shape;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }
}
