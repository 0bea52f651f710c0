/*
 * Restart callback for PriceKt.PriceText that replays its captured colour, modifier and text with
 * the supplied Composer.
 */
package app.ui.components2;

import app.compose.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextSectionLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;
    public final String text;

    /**
     * The two leading ints are the changed mask and the defaults mask, in that order.
     */
    public TextSectionLambda(int n, int n2, long l, Modifier modifier, String string) {
        this.modifier = modifier;
        this.text = string;
        this.color = l;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        // PriceText takes both masks first, then the colour, and the Composer before the modifier
        // and text. Only the changed mask gets bit 0 set.
        PriceKt.PriceText(n, this.defaults, this.color, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
