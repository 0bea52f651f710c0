/*
 * Serves as a two-argument composable callback for two different UIs chosen by kind. Kind 0 shows
 * a title and subtitle from two strings, and any other kind renders a palette card from a modifier
 * and a palette. Both branches take the composer from the first argument, derive flags the same
 * way and return Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.campaign.ladder.PaletteCard;

import app.campaign.ladder2.MilestonePalette;

import recompose.ChangedFlags;

public final class SwitchedComposableLambdaA implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * first and second are untyped here, so their types must match kind. invoke casts them to two
     * Strings for kind 0, and to Modifier and MilestonePalette for every other kind.
     */
    public SwitchedComposableLambdaA(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compositionArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) compositionArg;
        Integer changed = (Integer) changedArg;
        int changedFlags;
        // kind selects which composable is recomposed
        switch (kind) {
            case 0:
                changed.intValue();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                TitleSubtitleText.INSTANCE.showTitleSubtitle((String) this.first, (String) second, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                changedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                PaletteCard.renderPaletteCard((Modifier) this.first, (MilestonePalette) second, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
