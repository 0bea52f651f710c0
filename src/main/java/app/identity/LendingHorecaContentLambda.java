/*
 * Replays one of two composable calls with a new Composer, using two captured objects. $r8$classId
 * 0 calls LendingHorecaFormFragment.ShowContent on the first object, with the second as its
 * LendingHorecaFormViewModel. Any other value calls CampaignScreensKt.rewardHeader with the first
 * object as a modifier and the second as CampaignData. In both cases the flags are passed with
 * their lowest bit set and normalized.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import app.campaign.model.CampaignData;
import app.campaign.ui.CampaignScreensKt;

import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LendingHorecaContentLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Object f$0;
    public final Object f$1;

    /**
     * Constructor order is first object, changed flags, selector, second object, which differs
     * from field order.
     */
    public LendingHorecaContentLambda(Object obj, int i, int i2, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                LendingHorecaFormFragment lendingHorecaFormFragment = (LendingHorecaFormFragment) this.f$0;
                lendingHorecaFormFragment.ShowContent((LendingHorecaFormViewModel) this.f$1, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                CampaignScreensKt.rewardHeader((androidx.compose.ui.e_2) this.f$0, (CampaignData) this.f$1, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
