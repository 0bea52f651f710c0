package app.supplier;

import android.animation.ValueAnimator;

import kotlin.Unit;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.databinding.OtpFormBinding;

import app.ui5.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import session.model.SessionData;

/**
 * Kind 6 (the one the app creates): the OTP screen's code is complete. The other kinds stand in
 * ActivityDispatchSupplierUnused.
 */
public final class ActivityDispatchSupplier implements Function0<Unit> {
    public final int variant;
    public final Object target;

    public ActivityDispatchSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        LoginEnterOTPFragment loginEnterOTPFragment = (LoginEnterOTPFragment) this.target;
        OtpFormBinding otpFormBinding = loginEnterOTPFragment.binding;
        // Reports the seconds spent on the OTP screen, then shows progress and submits the code.
        if (!loginEnterOTPFragment.isAutoFilled()) {
            // Rounds elapsed time up to whole seconds, e.g. 2300 ms since the screen opened
            // gives 3.0, logged as "3.0".
            double ceil = Math.ceil((System.currentTimeMillis() - loginEnterOTPFragment.getStartTimeMillis()) / 1000.0d);
            loginEnterOTPFragment.appEvents.trackOtpManualFill(String.valueOf(ceil), otpFormBinding.otpView.getText(), loginEnterOTPFragment.getPhoneNumber());
        }
        // The header and its progress animation are shown before the submit, so progress shows
        // while the session step runs.
        ViewUtils.INSTANCE.show(otpFormBinding.header.getRoot());
        ValueAnimator valueAnimator = otpFormBinding.header.dotProgressBar.progressAnimator;
        // The animator may be null; the animation is then skipped and the submit still goes ahead.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
        // Sends the entered OTP and phone number to the session, the other fields empty.
        loginEnterOTPFragment.getViewModel().next(new SessionData(otpFormBinding.otpView.getText(), "", "", "", "", loginEnterOTPFragment.getPhoneNumber(), false, null, CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }
}
