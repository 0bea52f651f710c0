/*
 * Calls ButtonKt.ButtonWithIcon with the captured icon, modifier, elevation, color and onClick,
 * plus the Composer from the first argument; the second argument is ignored. Only changed goes
 * through B1.m_2.n, after its lowest bit is set. changed1 is passed as stored, so values 6 and 6
 * arrive as B1.m_2.n(7) and 6.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int elevation;
    public final n1.b_2 icon;
    public final androidx.compose.ui.e_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int changed1;

    public LabelContent(n1.b_2 icon, androidx.compose.ui.e_2 modifier, int elevation, long color, kotlin.jvm.functions.Function0 onClick, int changed, int changed1) {
        this.icon = icon;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ButtonKt.ButtonWithIcon(this.icon, this.modifier, this.elevation, this.color, this.onClick, (Composer) p1, B1.m_2.n(this.changed | 1), this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
