/*
 * Handles completion of the sign-up OTP entry. It may first report how long manual entry took,
 * then shows the header's progress indicator. Finally it passes the entered code, phone number and
 * token to the fragment's view model as a SessionData. invoke casts arg to SignupEnterOTPFragment
 * whatever classId holds.
 */
package app.dispatch2;

import android.animation.ValueAnimator;

import app.databinding.OtpFormBinding;

import app.ui5.ViewUtils;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import session.model.SessionData;

/**
 * Kind 4 (the one the app creates): the sign-up OTP screen's code is complete. The other kinds
 * stand in OtpScreenActionUnused.
 */
public final class OtpScreenAction implements Function0<Unit> {
    public final Object arg;
    /** Selects which action {@link #invoke()} runs. */
    public final int classId;

    public OtpScreenAction(Object arg, int classId) {
        this.classId = classId;
        this.arg = arg;
    }

    @Override
    public final Unit invoke() {
        SignupEnterOTPFragment signupEnterOTPFragment = (SignupEnterOTPFragment) this.arg;
        OtpFormBinding otpFormBinding = signupEnterOTPFragment.binding;
        if (!signupEnterOTPFragment.getSkipTimingEvent()) {
            // Elapsed time is rounded up to whole seconds. For example, 2300 ms gives 2.3, ceil
            // turns that into 3.0, and String.valueOf sends "3.0".
            double elapsedMillis = System.currentTimeMillis() - signupEnterOTPFragment.getStartTimeMillis();
            String valueOf = String.valueOf(Math.ceil(elapsedMillis / 1000.));
            signupEnterOTPFragment.appEvents.trackOtpManualFill(valueOf, otpFormBinding.otpView.getText(), signupEnterOTPFragment.getPhoneNumber());
        }
        ViewUtils.INSTANCE.show(otpFormBinding.header.getRoot());
        ValueAnimator valueAnimator = otpFormBinding.header.dotProgressBar.progressAnimator;
        // The animator may be null, in which case the header is shown without starting it.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
        // Missing fragment arguments, or a missing key, give an empty string for both phone and
        // token.
        String phone = signupEnterOTPFragment.getArguments() != null ? signupEnterOTPFragment.getArguments().getString("phoneNumber", "") : "";
        String token = signupEnterOTPFragment.getArguments() != null ? signupEnterOTPFragment.getArguments().getString("Token", "") : "";
        signupEnterOTPFragment.getViewModel().next(new SessionData(otpFormBinding.otpView.getText(), "", token, "", "", phone, false, null, CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }
}
