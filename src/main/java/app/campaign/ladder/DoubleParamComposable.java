/*
 * Replays ProgressIcon.drawProgressIcon with five captured values, the Composer passed to invoke
 * and the stored changed flags, so every invoke redraws from the same captured references.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class DoubleParamComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final double fraction;
    public final long duration;
    public final androidx.compose.ui.e_2 leading;
    public final androidx.compose.ui.e_2 trailing;
    public final int changedFlags;

    public DoubleParamComposable(androidx.compose.ui.e_2 modifier, double fraction, long duration, androidx.compose.ui.e_2 lead, androidx.compose.ui.e_2 trail, int changedFlags) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.duration = duration;
        this.leading = lead;
        this.trailing = trail;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument fails the cast; its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order matters: the Composer goes after the two trailing e_2 values and before
        // the flags, which get bit 1 set before ChangedFlags.update.
        ProgressIcon.drawProgressIcon(this.modifier, this.fraction, this.duration, this.leading, this.trailing, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
