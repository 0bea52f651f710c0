/*
 * Holds thirteen arguments of an OutlinedInputField call plus two flag words. When invoked with a
 * Composer and an Integer, it calls OutlinedInputField again with them, passed by position in
 * field order. Only changed gets bit 0 set; both flag words go through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.signup.profile.InteractionSourceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationContentLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final String text;
    public final boolean enabled;
    public final long borderColor;
    public final n1.H_2 textStyle;
    public final int maxLines;
    public final B1.h_2 paddingValues;
    public final float elevation;
    public final X.s_2 shape;
    public final M0.q1_2 colors;
    public final InteractionSourceFactory interactionSource;
    public final int changed;
    public final int extraFlags;

    /**
     * containerColor, contentColor and borderColor are all long values. Swapping them at a
     * construction site still compiles and only shows as wrong colours, so callers must keep this
     * order.
     */
    public LocationContentLambda(Modifier modifier, long containerColor, long contentColor, String text, boolean enabled, long borderColor, n1.H_2 textStyle, int maxLines, B1.h_2 paddingValues, float elevation, X.s_2 shape, M0.q1_2 colors, InteractionSourceFactory interactionSource, int changed, int extraFlags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.text = text;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.paddingValues = paddingValues;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With changed 8 and extraFlags 2, OutlinedInputField receives updateChangedFlags(9) and
        // updateChangedFlags(2). The Integer argument is only unboxed and throws on null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        InputFieldWrapperKt.OutlinedInputField(this.modifier, this.containerColor, this.contentColor, this.text, this.enabled, this.borderColor, this.textStyle, this.maxLines, this.paddingValues, this.elevation, this.shape, this.colors, this.interactionSource, composer, updatedChanged, updatedExtraFlags);
        return Unit.INSTANCE;
    }
}
