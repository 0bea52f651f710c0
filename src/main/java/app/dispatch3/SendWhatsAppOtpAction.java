/*
 * Deferred action as a Function0: invoke clears the login OTP fragment's code input, then, if the
 * view model's current state carries a login token, starts the view model's next step with a
 * SessionData built around that token. It returns Unit either way.
 */
package app.dispatch3;

import auth2.AuthState;
import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import session.model.SessionData;

/**
 * Selector 2 (the one the app creates): the OTP screen's "send the OTP by WhatsApp". The other
 * selectors stand in DispatchFunction0Unused.
 */
public final class SendWhatsAppOtpAction implements Function0 {
    public final int selector;
    public final Object target;

    public SendWhatsAppOtpAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must be a LoginEnterOTPFragment; any other type throws ClassCastException
        // before the form is touched.
        LoginEnterOTPFragment fragment = (LoginEnterOTPFragment) this.target;
        // The countdown is restarted by the resend options themselves; the form is reset so the
        // code can be typed again.
        OtpFormBinding binding = fragment.binding;
        binding.otpView.clear();
        Object value = fragment.getViewModel().getState().getValue();
        // The fallback is requested only while the state is EnterLoginOtp, since its token is
        // required.
        if (value instanceof AuthState.EnterLoginOtp) {
            // Only the token comes from the state; the channel is given as the literal
            // "WHATSAPP_OTP".
            fragment.getViewModel().next(new SessionData("", "", ((AuthState.EnterLoginOtp) value).getToken(), "", "WHATSAPP_OTP", "", false, null, CollectionsKt.emptyList()));
        }
        return Unit.INSTANCE;
    }
}
