/*
 * One Function2 class serves two different composable calls, picked by the kind given at
 * construction: kind 0 draws a milestone row, any other value draws the brand list. The three
 * Object slots are cast to the chosen target's parameter types only when invoke runs.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.campaign.ladder2.MilestonePalette;
import brand.ui.BrandListScreen;
import brand.ui2.AllBrandListUiModel;
import campaigndata.CampaignData;
import campaigndata.Milestone;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DualTargetComposable implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is tested, so every other value falls through to the
     * brand list.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;

    /**
     * The caller must match slot types to kind or invoke throws ClassCastException: kind 0 needs
     * Milestone, CampaignData and MilestonePalette in firstArg to thirdArg, any other kind needs
     * Function2, AllBrandListUiModel and Function3.
     */
    public DualTargetComposable(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Slots are passed out of order here: flags first, then secondArg as CampaignData
                // before firstArg as Milestone, with the Composer last.
                MilestoneComponents.drawMilestoneRow(ChangedFlags.update(this.changedFlags | 1), (CampaignData) this.secondArg, (Milestone) this.firstArg, (MilestonePalette) this.thirdArg, composer);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrandListScreen.BrandList((Function2) this.firstArg, (AllBrandListUiModel) this.secondArg, (Function3) this.thirdArg, composer2, ChangedFlags.update(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
