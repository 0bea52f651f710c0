package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw SlabLabeledTextKt.SlabLabeledText with every argument captured at the first
 * call, including the defaults mask.
 */
public final class LabeledTextLambda implements Function2 {
    public final long $background;
    public final float $borderColor;
    public final float $borderRadius;
    public final Modifier $modifier;
    public final long $textColor;
    public final String $text;
    public final boolean $isActive;
    public final int $$changed;
    public final int $$default;

    /**
     * textColor and background are both long, and borderColor and borderRadius are both float.
     * Swapping either pair compiles without error but sends each value to the other parameter.
     */
    public LabeledTextLambda(Modifier modifier, String text, long textColor, boolean isActive, float borderColor, float borderRadius, long background, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$text = text;
        this.$textColor = textColor;
        this.$isActive = isActive;
        this.$borderColor = borderColor;
        this.$borderRadius = borderRadius;
        this.$background = background;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the changed mask gets its lowest, forcing bit set, so 10 becomes 11.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask passes through unchanged, so the parameters that took their defaults
        // at the first call take them again.
        SlabLabeledTextKt.SlabLabeledText(this.$modifier, this.$text, this.$textColor, this.$isActive, this.$borderColor, this.$borderRadius, this.$background, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
