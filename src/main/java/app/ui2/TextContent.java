/*
 * Calls SeeMoreHeaderKt.SeeMoreHeader with modifier, text, expanded, textColor, backgroundColor
 * and onClick, in that order, plus the Composer from the first argument; the second argument is
 * ignored. changed gets bit 0 set and goes through B1.m_2.n, while changed1 is passed as stored,
 * so values 2 and 0 arrive as B1.m_2.n(3) and 0.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final boolean expanded;
    public final androidx.compose.ui.e_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final long textColor;
    public final int changed;
    public final int changed1;

    public TextContent(androidx.compose.ui.e_2 modifier, String text, boolean expanded, long textColor, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.expanded = expanded;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SeeMoreHeaderKt.SeeMoreHeader(this.modifier, this.text, this.expanded, this.textColor, this.backgroundColor, this.onClick, (Composer) p1, B1.m_2.n(this.changed | 1), this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
