/*
 * Holds an index, an e_2 value, a palette and changed flags, and replays
 * PaletteSwatch.renderSwatch with them and the given Composer on every invoke, returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.campaign.ladder2.MilestonePalette;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class IndexComposable implements Function2 {
    public final int index;
    public final androidx.compose.ui.e_2 modifier;
    public final MilestonePalette theme;
    public final int changedFlags;

    public IndexComposable(int index, androidx.compose.ui.e_2 modifier,
                           MilestonePalette milestonePalette, int changedFlags) {
        this.index = index;
        this.modifier = modifier;
        this.theme = milestonePalette;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast, so a wrong type throws; bit 1 is forced on in the
        // stored flags before ChangedFlags.update.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PaletteSwatch.renderSwatch(this.index, this.modifier, this.theme, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
