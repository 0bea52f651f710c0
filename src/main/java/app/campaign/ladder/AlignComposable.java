/*
 * Captures the arguments of one CampaignCompletedView.renderCoinsText call so it can be replayed
 * later as a two-argument function of a Composer and an Integer, returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class AlignComposable implements Function2 {
    public final HorizontalAlignElement alignElement;
    public final double fraction;
    public final int changedFlags;

    public AlignComposable(HorizontalAlignElement alignElement, double fraction, int changedFlags) {
        this.alignElement = alignElement;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only cast, so any other type throws and its value is
        // ignored; the stored flags, with bit 1 set, are passed instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CampaignCompletedView.renderCoinsText(this.alignElement, this.fraction, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
