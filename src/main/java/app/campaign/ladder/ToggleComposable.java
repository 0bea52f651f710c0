/*
 * Captures an e_2 value, an index, a palette and a selected flag, and replays
 * LadderCardKt.LadderCard with them and the given Composer on every invoke, returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.campaign.ladder2.MilestonePalette;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int index;
    public final MilestonePalette theme;
    public final boolean selected;
    public final int changedFlags;

    /**
     * The index and selected values are copied as primitives, so later changes by the caller never
     * reach this replay.
     */
    public ToggleComposable(androidx.compose.ui.e_2 modifier, int index,
                            MilestonePalette milestonePalette, boolean selected, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.theme = milestonePalette;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong second argument fails the Integer cast; the stored flags get bit 1 set.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        LadderCardKt.LadderCard(this.modifier, this.index, this.theme, this.selected, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
