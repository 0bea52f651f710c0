/*
 * Re-runs CampaignLadderGameRoute with the captured view model, enabled flag and back callback
 * whenever it is invoked with a Composer. The changed flags are passed with their lowest bit set,
 * while the default mask goes through untouched. The second argument is ignored and the unit value
 * is returned.
 */
package ladder.ui;

import androidx.compose.runtime.Composer;

import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;

import functions.Callback0;
import functions.Callback2;
import recompose.ComposeUpdateFlags;
import runtime.UnitValue;

public final class LadderGameScreenWrapper implements Callback2 {

    public final CampaignLadderGameViewModel $viewModel;
    public final boolean $isEnabled;
    public final Callback0 $onBack;
    public final int $$changed;
    public final int $$default;

    public LadderGameScreenWrapper(
            CampaignLadderGameViewModel viewModel,
            boolean isEnabled,
            Callback0 onBack,
            int $changed,
            int $default) {
        this.$viewModel = viewModel;
        this.$isEnabled = isEnabled;
        this.$onBack = onBack;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        CampaignLadderGameScreenKt.CampaignLadderGameRoute(
                this.$viewModel,
                this.$isEnabled,
                this.$onBack,
                composer,
                ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return UnitValue.INSTANCE;
    }
}
