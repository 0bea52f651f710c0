/*
 * Compose callback that captures every argument for InviteContent: an action callback, a label,
 * referral details, the events object and flags. It replays that call each time it is invoked with
 * a Composer and a boxed Integer.
 */
package referral.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import composeutil.ComposeUpdateFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.referral2.ReferralEvents;

import referralstate.ReferralState;

public final class ReferralCardLambda implements Function2 {
    public final Function0 onAction;
    public final String label;
    public final ReferralState.Details state;
    public final ReferralEvents style;
    public final int flags;

    public ReferralCardLambda(Function0 onAction, String label, ReferralState.Details state, ReferralEvents style, int flags) {
        this.onAction = onAction;
        this.label = label;
        this.state = state;
        this.style = style;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only unboxed, so a null throws. The flags come from the stored
        // value with bit 0 set; for example, 4 becomes 5 before updateFlags.
        int i7 = ComposeUpdateFlags.updateFlags(this.flags | 1);
        InviteReferralComposables.InviteContent(this.onAction, this.label, this.state, this.style, composer, i7);
        return Unit.INSTANCE;
    }
}
