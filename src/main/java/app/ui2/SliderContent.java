/*
 * Calls RoundedBoxKt.RoundedBox with the captured horizontal padding, vertical padding, spacing,
 * color and modifier, in that order. It adds the Composer from the first argument and changed with
 * bit 0 set; for example, 2 is passed as B1.m_2.n(3). The second argument is ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class SliderContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final float horizontalPadding;
    public final androidx.compose.ui.e_2 modifier;
    public final float spacing;
    public final float verticalPadding;
    public final int changed;

    public SliderContent(float horizontalPadding, float verticalPadding, float spacing, long color, androidx.compose.ui.e_2 modifier, int changed) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RoundedBoxKt.RoundedBox(this.horizontalPadding, this.verticalPadding, this.spacing, this.color, this.modifier, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
