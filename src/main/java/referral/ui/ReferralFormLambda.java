/*
 * Compose callback that captures a title, a Modifier, referral details, the events object and
 * flags. It replays ReferralFormComposables.ReferralForm with them, using the Composer passed in.
 */
package referral.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composeutil.ComposeUpdateFlags;

import kotlin.jvm.functions.Function2;

import app.referral2.ReferralEvents;

import referralstate.ReferralState;

public final class ReferralFormLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ReferralState.Details state;
    public final ReferralEvents style;
    public final int flags;

    public ReferralFormLambda(String title, Modifier modifier, ReferralState.Details state, ReferralEvents style, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.state = state;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The boxed Integer argument is ignored after unboxing. Only the stored flags, with bit 0
        // forced on, reach the call; for example, 2 becomes 3.
        int i7 = ComposeUpdateFlags.updateFlags(this.flags | 1);
        ReferralFormComposables.ReferralForm(this.title, this.modifier, this.state, this.style, composer, i7);
        return Unit.INSTANCE;
    }
}
