/*
 * Holds a modifier, ThemeColors, CampaignData and a flag word, and on each call with a Composer
 * and an Integer runs PaletteSwatchKt.paletteSwatch with them.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import campaign.hub2.ThemeColors;
import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import model.CampaignData;
import kotlin.Unit;

public final class StateLambda implements Function2 {
    public final int $$changed;
    public final Modifier modifier;

    public final ThemeColors colors;
    public final CampaignData state;

    public StateLambda(Modifier modifier, ThemeColors themeColors, CampaignData campaignData, int i) {
        this.modifier = modifier;
        this.colors = themeColors;
        this.state = campaignData;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int n = ChangedFlags.update(this.$$changed | 1);
        ThemeColors themeColors = this.colors;
        // Argument order is modifier, colors, data, composer, flags. The flags passed are
        // $$changed with its lowest bit set, after ChangedFlags.update.
        PaletteSwatchKt.paletteSwatch(this.modifier, themeColors, this.state, composer, n);
        return Unit.INSTANCE;
    }
}
