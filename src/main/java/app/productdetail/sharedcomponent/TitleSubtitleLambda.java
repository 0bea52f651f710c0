package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw TierSectionKt.TierSection with the modifier, title, subtitle, visibility
 * flag and changed mask captured at the first call.
 */
public final class TitleSubtitleLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;
    public final boolean $visible;

    /**
     * title and subtitle are both String, so swapping them compiles without error but shows each
     * text in the other's place.
     */
    public TitleSubtitleLambda(int changed, Modifier modifier, String title, String subtitle, boolean visible) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forces the call by OR-ing 1 into the stored mask, so 0 becomes 1. invoke's own mask is
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // TierSection takes the mask and composer first, then the captured values.
        TierSectionKt.TierSection(changedFlags, composer, this.$modifier, this.$title, this.$subtitle, this.$visible);
        return Unit.INSTANCE;
    }
}
