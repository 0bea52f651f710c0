/*
 * One Function2 class serves two composables that each take two ints. Mode 0 draws a pager
 * indicator from first and second, and any other mode draws a referral earnings row from the same
 * two values.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import app.referral.invites.ReferralItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoModeComposable implements Function2 {
    public final int mode;
    public final int first;
    public final int second;
    public final int changed;

    /**
     * Mode is the last constructor argument although it is the first field.
     */
    public TwoModeComposable(int first, int second, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = B1.m_2.n(this.changed | 1);
                Navigation.PagerIndicator(this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            // Every mode other than 0 ends up here, e.g. 1 or -1 both draw the referral earnings
            // row.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = B1.m_2.n(this.changed | 1);
                ReferralItemsKt.ReferralEarningsRow(this.first, this.second, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
