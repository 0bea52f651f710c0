/*
 * A single Function2 that, given a Composer, re-invokes one of three composables with the object
 * it captured. $r8$classId picks the target: 0 calls HorecaFormFragment.Content, 1 calls
 * OrderHistoryKt.LoadingFooter with a ListScrollState, and any other value calls
 * InvitesListKt.InvitesSection with InviteData. Each branch passes the stored flags with their
 * lowest bit set, normalized through ChangedFlags.updateChangedFlags.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import app.orderhistory.OrderHistoryKt;
import app.referral.data.InviteData;
import app.referral.invites.InvitesListKt;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function2;
import lazylist.ListScrollState;
import kotlin.Unit;

public final class ComposeLambdaA0 implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Object f$0;

    /**
     * Argument order differs from field order: i is the changed flags and i2 is the target
     * selector.
     */
    public ComposeLambdaA0(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0: {
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                HorecaFormFragment horecaFormFragment = (HorecaFormFragment) this.f$0;
                horecaFormFragment.Content(composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                OrderHistoryKt.LoadingFooter((ListScrollState) this.f$0, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
                InvitesListKt.InvitesSection((InviteData) this.f$0, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
