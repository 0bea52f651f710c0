/*
 * Compose callback that captures a title, the referral view model, an action callback and flags.
 * It replays InviteReferralScreen with them on each invocation. The Composer comes from the first
 * argument. The boxed Integer is only checked for null through getClass, which throws when it is
 * missing.
 */
package referral.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import bazaar.tech.com.referral.viewmodel.ReferralViewModel;

import composeutil.ComposeUpdateFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ReferralScreenLambda implements Function2 {
    public final String title;
    public final ReferralViewModel viewModel;
    public final Function0 onAction;
    public final int flags;

    public ReferralScreenLambda(String title, ReferralViewModel viewModel, Function0 onAction, int flags) {
        this.title = title;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags gain bit 0 before updateFlags; for example, 0 becomes 1. The call uses
        // the flags computed from the stored value, not the incoming Integer.
        int i7 = ComposeUpdateFlags.updateFlags(this.flags | 1);
        ReferralViewModel viewModel = this.viewModel;
        Function0 onAction = this.onAction;
        InviteReferralComposables.InviteReferralScreen(this.title, viewModel, onAction, composer, i7);
        return Unit.INSTANCE;
    }
}
