/*
 * Stores a fraction, a flag and changed flags, and on each invoke replays
 * CampaignCompletedView.renderCompletedView with them and the supplied Composer, returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class BoolComposable implements Function2 {
    public final double fraction;
    public final boolean enabled;
    public final int changedFlags;

    public BoolComposable(double fraction, boolean enabled, int changedFlags) {
        this.fraction = fraction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and dropped; only the stored flags, ORed with 1, reach
        // ChangedFlags.update.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CampaignCompletedView.renderCompletedView(this.fraction, this.enabled, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
