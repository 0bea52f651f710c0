/*
 * Calls LoadingIndicatorKt.LoadingIndicator with changed (bit 0 set, then through B1.m_2.n) first,
 * followed by the Composer from the first argument, the modifier and the enabled flag; the second
 * argument is ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;

    /**
     * changed comes first in the constructor as well, ahead of modifier and enabled.
     */
    public ToggleContent(int changed, androidx.compose.ui.e_2 modifier, boolean enabled) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadingIndicatorKt.LoadingIndicator(B1.m_2.n(this.changed | 1), (Composer) p1, this.modifier, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
