package app.hub.compose;

import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import auth2.AuthState;

import session.model.SessionData;

/**
 * Zero-argument callback that dispatches on kind. Kind 8 (the one the app creates): the OTP
 * screen's "send the OTP again". The other kinds stand in CampaignHubCallbackUnused.
 */
public final class CampaignHubCallback implements Function0 {
    public final int kind;
    public final Object payload;

    public CampaignHubCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        LoginEnterOTPFragment loginEnterOTPFragment = (LoginEnterOTPFragment) this.payload;
        // The countdown is restarted by the resend options themselves; the form is cleared so a
        // half-entered old code cannot count as complete.
        OtpFormBinding otpFormBinding = loginEnterOTPFragment.binding;
        otpFormBinding.otpView.clear();
        Object object = loginEnterOTPFragment.getViewModel().getState().getValue();
        // A new OTP is requested only while auth state is EnterLoginOtp, because the token comes
        // from that state. In any other state only the form is reset.
        AuthState.EnterLoginOtp enterLoginOtp = object instanceof AuthState.EnterLoginOtp ? (AuthState.EnterLoginOtp) object : null;
        if (enterLoginOtp != null) {
            loginEnterOTPFragment.getViewModel().next(new SessionData("", "", enterLoginOtp.getToken(), "", "OTP", "", false, null, CollectionsKt.emptyList()));
        }
        return Unit.INSTANCE;
    }
}
