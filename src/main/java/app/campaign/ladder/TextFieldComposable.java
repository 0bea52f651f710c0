/*
 * Captures an e_2 value, a panel placement and three strings, and on invoke renders
 * RewardViews.RewardPanel with them and the given Composer, returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import styles.PanelPlacement;

public final class TextFieldComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final PanelPlacement.Value style;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final int changedFlags;

    /**
     * The three strings are positional: title, subtitle and hint must reach RewardPanel in this
     * order, since nothing else tells them apart.
     */
    public TextFieldComposable(androidx.compose.ui.e_2 modifier, PanelPlacement.Value style, String title, String subtitle, String hint, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the cast is checked on the Integer argument; the stored flags get bit 1 set before
        // ChangedFlags.update.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RewardViews.RewardPanel(this.modifier, this.style, this.title, this.subtitle, this.hint, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
