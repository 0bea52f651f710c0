/*
 * Replays a TitleKt.TitleText call with the modifier, text, colour packed as a long, font and
 * option captured at construction. It supplies the Composer from its first argument.
 */
package app.ui.components2;

import app.compose.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import text.FontSpec;

public final class StyledSectionLambda implements Function2 {
    public final int option;
    public final int changed;
    /**
     * Bitmask of parameters left at their defaults, forwarded unchanged as TitleText's last
     * argument.
     */
    public final int defaults;
    public final long color;
    public final FontSpec font;
    public final Modifier modifier;
    public final String text;

    public StyledSectionLambda(Modifier modifier, String string, long l, FontSpec font, int option, int changed, int n) {
        this.modifier = modifier;
        this.text = string;
        this.color = l;
        this.font = font;
        this.option = option;
        this.changed = changed;
        this.defaults = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        // Only changed is adjusted, with bit 0 set through updateChangedFlags. The second invoke
        // argument is unboxed but unused.
        TitleKt.TitleText(this.modifier, this.text, this.color, this.font, this.option, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
