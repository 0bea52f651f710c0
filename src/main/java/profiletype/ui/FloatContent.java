/*
 * Function2 block that, given a Composer, calls ConditionalImageKt.conditionalImage with the
 * enabled flag, modifier, colors, shape and elevation stored at construction, then the Composer
 * and two masks.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import R0.c_2;
import c1.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final c_2 colors;
    public final h_2 shape;
    /**
     * elevation is passed on as given; no range check happens here.
     */
    public final float elevation;
    public final int flags;
    public final int extraFlags;

    public FloatContent(boolean enabled,
                        Modifier modifier,
                        c_2 colors,
                        h_2 shape, float elevation, int flags,
                        int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Only flags goes through updateChangedFlags, with bit 0 set; extraFlags is handed to
        // conditionalImage unchanged as its last argument. Swapping the two int constructor
        // arguments compiles but changes which one is adjusted.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        c_2 colors = this.colors;
        h_2 shape = this.shape;
        float elevation = this.elevation;
        int extraFlags = this.extraFlags;
        ConditionalImageKt.conditionalImage(
                enabled,
                modifier,
                colors,
                shape,
                elevation,
                composer,
                changedFlags,
                extraFlags
        );
        return Unit.INSTANCE;
    }
}
