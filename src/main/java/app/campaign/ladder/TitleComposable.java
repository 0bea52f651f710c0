/*
 * Stores the arguments of one RewardViews.RewardBox call (text, an e_2 value, a style, a
 * placement, a second e_2 and a line limit) and runs that call with the supplied Composer on each
 * invoke.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.branerio.TextStyle;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import styles.TextPlacement;

public final class TitleComposable implements Function2 {
    public final String text;
    public final androidx.compose.ui.e_2 modifier;
    public final TextStyle style;
    public final TextPlacement.Value textStyle;
    public final androidx.compose.ui.e_2 trailing;
    public final int changedFlags;
    public final int maxLines;

    /**
     * be is kept as textStyle and lead as trailing; maxLines follows changedFlags in both this
     * constructor and RewardBox.
     */
    public TitleComposable(String text, androidx.compose.ui.e_2 modifier, TextStyle style, TextPlacement.Value be, androidx.compose.ui.e_2 lead,
                           int changedFlags, int maxLines) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.textStyle = be;
        this.trailing = lead;
        this.changedFlags = changedFlags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and dropped; flags go out as the stored value with bit 1
        // set, through ChangedFlags.update.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RewardViews.RewardBox(this.text, this.modifier, this.style, this.textStyle, this.trailing, composer, ChangedFlags.update(this.changedFlags | 1),
                this.maxLines);
        return kotlin.Unit.INSTANCE;
    }
}
