/*
 * Restartable content lambda: it captures the arguments of one CampaignLadderGameScreen call and,
 * when invoked with a Composer, repeats that call with the same values. The changed flags get
 * their lowest bit set before being passed on, the second argument is never read, and the result
 * is always the unit value.
 */
package ladder.ui;

import androidx.compose.runtime.Composer;

import app.campaign3.CampaignData;
import campaign.hub2.ThemeColors;
import functions.Callback0;
import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class LadderContentWrapper implements Callback2 {

    public final ThemeColors $gameState;
    public final CampaignData $callbacks;
    public final Callback0 $onDismiss;
    public final boolean $visible;
    public final int $$changed;

    public LadderContentWrapper(
            ThemeColors gameState,
            CampaignData callbacks,
            Callback0 onDismiss,
            boolean visible,
            int $changed) {
        this.$gameState = gameState;
        this.$callbacks = callbacks;
        this.$onDismiss = onDismiss;
        this.$visible = visible;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        CampaignLadderGameScreenKt.CampaignLadderGameScreen(
                this.$gameState,
                this.$callbacks,
                this.$onDismiss,
                this.$visible,
                composer,
                ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
