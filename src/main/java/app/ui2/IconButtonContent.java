/*
 * Calls StyledText with the captured icon and modifier, using the Composer from the first argument
 * and ignoring the second. changed is passed with its lowest bit set through B1.m_2.n.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class IconButtonContent implements kotlin.jvm.functions.Function2 {
    public final n1.b_2 icon;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;

    public IconButtonContent(n1.b_2 icon, androidx.compose.ui.e_2 modifier, int changed) {
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StyledTextKt.StyledText(this.icon, this.modifier, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
