/*
 * Callback that re-runs InfoBalloon under the Composer it receives, using the captured text,
 * modifier, label style, subtitle and three colours for text, background and border.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import captions.LabelStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithStyleAction implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final LabelStyle labelStyle;
    /**
     * A second string, passed after the label style and forwarded unchanged.
     */
    public final String subtitle;
    /**
     * The three colours are longs, forwarded in the order text, background, border.
     */
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 forces the call; the runtime's second invoke argument is checked as an Integer and
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long backgroundColor = this.backgroundColor;
        long borderColor = this.borderColor;
        // No defaults word is passed, so InfoBalloon receives every argument explicitly.
        InfoBalloonKt.InfoBalloon(this.text, this.modifier, this.labelStyle, this.subtitle, this.textColor, backgroundColor, borderColor, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public TextWithStyleAction(String text, Modifier modifier, LabelStyle labelStyle, String subtitle, long textColor, long backgroundColor, long borderColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.subtitle = subtitle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }
}
