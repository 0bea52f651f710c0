/*
 * Compose callback that replays InviteCoinsLabel with a captured Modifier and flags, using the
 * Composer passed in. The boxed Integer argument is only unboxed, so null throws. Bit 0 of the
 * stored flags is set before updateFlags; for example, 0 becomes 1.
 */
package referral.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import composeutil.ComposeUpdateFlags;

import kotlin.jvm.functions.Function2;

public final class ReferralBannerLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ReferralBannerLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i7 = ComposeUpdateFlags.updateFlags(this.flags | 1);
        InviteReferralComposables.InviteCoinsLabel(this.modifier, composer, i7);
        return Unit.INSTANCE;
    }
}
