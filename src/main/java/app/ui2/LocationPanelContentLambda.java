/*
 * Holds the arguments of a LabeledButton call and, when invoked with a Composer and an Integer,
 * calls LabeledButton again with them by position. Of the three flag words, only changed gets bit
 * 0 set. changed and defaultFlags pass through updateChangedFlags, while extraFlags is handed on
 * as stored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationPanelContentLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final String text;
    public final boolean enabled;
    public final long borderColor;
    public final n1.H_2 textStyle;
    public final int maxLines;
    public final B1.h_2 paddingValues;
    public final X.s_2 shape;
    public final M0.q1_2 colors;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * The order matters because the arguments are passed by position. containerColor, contentColor
     * and borderColor are all long, so a swap at a call site compiles silently. Unlike
     * LocationContentLambda there is no elevation, and onClick comes just before the flags.
     */
    public LocationPanelContentLambda(Modifier modifier, long containerColor, long contentColor, String text, boolean enabled, long borderColor, n1.H_2 textStyle, int maxLines, B1.h_2 paddingValues, X.s_2 shape, M0.q1_2 colors, Function0 onClick, int changed, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.text = text;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.paddingValues = paddingValues;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With changed 2, defaultFlags 0 and extraFlags 1, LabeledButton receives
        // updateChangedFlags(3), updateChangedFlags(0) and 1. The Integer argument is only
        // unboxed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        LabeledButtonKt.LabeledButton(this.modifier, this.containerColor, this.contentColor, this.text, this.enabled, this.borderColor, this.textStyle, this.maxLines, this.paddingValues, this.shape, this.colors, this.onClick, composer, updatedChanged, updatedDefaultFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
