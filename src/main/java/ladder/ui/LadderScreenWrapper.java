/*
 * Holds the inputs of one CampaignLadderContent call, namely UI state, retry and back callbacks,
 * game data and the enabled flag, and replays that call with them each time it is invoked with a
 * Composer. Changed flags are forwarded with their lowest bit set; the second argument is unused
 * and the unit value is returned.
 */
package ladder.ui;

import androidx.compose.runtime.Composer;

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderUiState;

import app.campaign.ladder2.CampaignDetailEvent;
import functions.Callback0;
import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class LadderScreenWrapper implements Callback2 {

    /**
     * Every field is fixed at construction, so a replay uses the values captured then, not any
     * later ones.
     */
    public final CampaignLadderUiState $uiState;
    public final Callback0 $onRetry;
    public final CampaignDetailEvent $gameData;
    public final boolean $isEnabled;
    public final Callback0 $onBack;
    public final int $$changed;

    public LadderScreenWrapper(
            CampaignLadderUiState uiState,
            Callback0 onRetry,
            CampaignDetailEvent gameData,
            boolean isEnabled,
            Callback0 onBack,
            int $changed) {
        this.$uiState = uiState;
        this.$onRetry = onRetry;
        this.$gameData = gameData;
        this.$isEnabled = isEnabled;
        this.$onBack = onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        CampaignLadderGameScreenKt.CampaignLadderContent(
                this.$uiState,
                this.$onRetry,
                this.$gameData,
                this.$isEnabled,
                this.$onBack,
                composer,
                ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
