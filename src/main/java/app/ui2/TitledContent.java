/*
 * Calls ButtonKt.TextButton with title, modifier, color, style, size and onClick, plus the
 * Composer from the first argument, ignoring the second. changed is made odd before B1.m_2.n, so
 * 10 becomes 11.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class TitledContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final androidx.compose.ui.e_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long size;
    public final int style;
    public final String title;
    public final int changed;

    /**
     * The parameter order matches the TextButton call, with color before style and size.
     */
    public TitledContent(String title, androidx.compose.ui.e_2 modifier, long color, int style, long size, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ButtonKt.TextButton(this.title, this.modifier, this.color, this.style, this.size, this.onClick, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
