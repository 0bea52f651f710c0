/*
 * Re-invokes one of two text composables with a captured heading string, an object and flag
 * values. $r8$classId 0 calls HorecaText.Text with the object as a modifier, and any other value
 * calls RewardViews.Heading with it as a TextStyle. Both calls get the changed flags with the
 * lowest bit set and normalized, plus the unchanged $$default mask.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import app.campaign.ladder.RewardViews;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import text.TextStyle;

public final class ComposeLambdaC implements Function2 {
    public final int $r8$classId;
    public final String $heading;
    public final Object f$0;
    public final int $$changed;
    public final int $$default;

    /**
     * The last constructor argument is the selector. The first int is the changed flags and the
     * second is the defaults mask.
     */
    public ComposeLambdaC(String str, Object obj, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$heading = str;
        this.f$0 = obj;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.f$0;
                HorecaText.Text(changed, this.$$default, composer, modifier, this.$heading);
                return Unit.INSTANCE;
            default:
                int changed2 = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                TextStyle textStyle = (TextStyle) this.f$0;
                int defaults = this.$$default;
                RewardViews.Heading(this.$heading, textStyle, composer, changed2, defaults);
                return Unit.INSTANCE;
        }
    }
}
