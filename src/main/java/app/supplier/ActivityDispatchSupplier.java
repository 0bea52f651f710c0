package app.supplier;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.LoginAnalytics;

import kotlin.Unit;

import bazaar.tech.com.R;
import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.de_2;
import app.he_2;
import app.l1_2;

import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.tech.bazaar.onboarding.anim.DotProgressBar;

import app.databinding.OtpFormBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import session.viewmodel.SessionViewModel;

import session.model.SessionData;

import t0.n0_2;

import app.util.ViewExtensionsKt;

/**
 * The target's runtime type must match the variant's cast; variant 7 just returns the target after
 * the cast.
 */
public final class ActivityDispatchSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public ActivityDispatchSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Card.c((Card) this.target);
            case 1:
                return BrazeNotificationActionUtils.h((Bundle) this.target);
            case 2:
                return de_2.a((he_2) this.target);
            case 3:
                return l1_2.b((Activity) this.target);
            case 4:
                return BrazeActionParser.a((StepData) this.target);
            case 5:
                ((n0_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // A null binding at any of the checks below throws through Intrinsics.throwUninitializedPropertyAccessException before any later
                // step runs.
                LoginEnterOTPFragment loginEnterOTPFragment = (LoginEnterOTPFragment) this.target;
                // Reports the seconds spent on the OTP screen, then shows progress and submits the code.
                if (!loginEnterOTPFragment.skipOtpAnalytics) {
                    // Rounds elapsed time up to whole seconds, e.g. 2300 ms since otpStartTime
                    // gives 3.0, logged as "3.0".
                    double ceil = Math.ceil((System.currentTimeMillis() - loginEnterOTPFragment.otpStartTime) / 1000.0d);
                    LoginAnalytics loginAnalytics = loginEnterOTPFragment.getLoginAnalytics();
                    String valueOf = String.valueOf(ceil);
                    OtpFormBinding otpFormBinding = loginEnterOTPFragment.binding;
                    if (otpFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginAnalytics.logOtpEntered(valueOf, otpFormBinding.otpView.getText(), loginEnterOTPFragment.phoneNumber);
                }
                // The header title, header and progress animation are set up before the submit, so
                // progress shows while the session step runs.
                OtpFormBinding otpFormBinding2 = loginEnterOTPFragment.binding;
                if (otpFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) otpFormBinding2.header.title).setText(loginEnterOTPFragment.getString(R.string.otp_header));
                OtpFormBinding otpFormBinding3 = loginEnterOTPFragment.binding;
                if (otpFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout root = (FrameLayout) otpFormBinding3.header.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.show(root);
                OtpFormBinding otpFormBinding4 = loginEnterOTPFragment.binding;
                if (otpFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ValueAnimator valueAnimator = ((DotProgressBar) otpFormBinding4.header.progressBar).progressAnimator;
                // The animator may be null; the animation is then skipped and the submit still
                // goes ahead.
                if (valueAnimator != null) {
                    valueAnimator.start();
                }
                SessionViewModel sessionViewModel = loginEnterOTPFragment.getSessionViewModel();
                String str = loginEnterOTPFragment.phoneNumber;
                OtpFormBinding otpFormBinding5 = loginEnterOTPFragment.binding;
                if (otpFormBinding5 != null) {
                    // Sends the entered OTP and phone number to the session; 478 is passed as it
                    // stands with the other fields left null or false.
                    sessionViewModel.next(new SessionData(otpFormBinding5.otpView.getText(), null, null, null, str, false, null, null, 478));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                return (io.ktor.utils.io.d_2) this.target;
            // Every variant above 7 treats the target as an Function0 and returns Unit.INSTANCE.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
