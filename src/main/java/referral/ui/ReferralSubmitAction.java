/*
 * Zero-argument callback that first calls v on the shared MutableIntState with the stored code. It
 * then reports through onReferralDetailsShown.notifyShown with source, target and the value taken
 * from the referral details. The two steps always run in that order and it returns Unit.
 */
package referral.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.referral2.ReferralEvents;

import referralstate.ReferralState;

import snapshot.MutableIntState;

public final class ReferralSubmitAction implements Function0 {
    public final MutableIntState state;
    public final int code;
    public final ReferralEvents viewModelHolder;
    public final String source;
    public final String target;
    public final ReferralState.Details params;

    public ReferralSubmitAction(MutableIntState state, int code, ReferralEvents viewModelHolder, String source, String target, ReferralState.Details params) {
        this.state = state;
        this.code = code;
        this.viewModelHolder = viewModelHolder;
        this.source = source;
        this.target = target;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        this.state.v(this.code);
        // params.data.value is read when the action runs, not when it is built, so the value
        // reported is whatever the details hold at that moment.
        this.viewModelHolder.onReferralDetailsShown.notifyShown(this.source, this.target, this.params.data.value);
        return Unit.INSTANCE;
    }
}
