/*
 * Calls PlaceholderIcon with the captured modifier and the Composer from the first argument; the
 * second argument is ignored. changed is passed with bit 0 forced on, so 4 becomes 5, through
 * B1.m_2.n.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;

    public IconContent(androidx.compose.ui.e_2 modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaceholderIconKt.PlaceholderIcon(this.modifier, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
