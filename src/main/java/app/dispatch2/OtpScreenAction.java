package app.dispatch2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.OtpFormBinding;

import analytics.providers.AnalyticsTracker;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;

import app.q_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.tech.bazaar.onboarding.anim.DotProgressBar;

import app.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import listing.ListingState;

import session.model.SessionData;
import session.viewmodel.SessionViewModel;

/**
 * Function0 that runs one of several OTP, listing or notification actions on a stored argument
 * chosen by classId.
 */
public final class OtpScreenAction implements Function0 {
    public final Object arg;
    /** Selects which action {@link #invoke()} runs. */
    public final int classId;

    public OtpScreenAction(Object obj, int classId) {
        this.classId = classId;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Calls through a null Companion reference, which the called method must not
                // dereference.
                return ((BrazeNotificationFactory.Companion) null).a((BrazeNotificationPayload) this.arg);
            }
            case 1: {
                BrazeUserChangeEvent event = (BrazeUserChangeEvent) this.arg;
                return q_2.b(event);
            }
            case 2: {
                // Returns the current item count of the listing; the held value must be a non-null
                // List.
                return ((List) ((ListingState) this.arg).items.getValue()).size();
            }
            case 3: {
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            }
        }
        // Any classId other than 0 through 3 lands here, so arg must then be a
        // SignupEnterOTPFragment.
        SignupEnterOTPFragment signupEnterOTPFragment = (SignupEnterOTPFragment) this.arg;
        if (!signupEnterOTPFragment.skipTimingEvent) {
            // Elapsed seconds are rounded up, so 1500 ms is logged as "2.0" and exactly 1000 ms as
            // "1.0".
            double elapsedMillis = System.currentTimeMillis() - signupEnterOTPFragment.startTimeMillis;
            AnalyticsTracker analytics = signupEnterOTPFragment.getAnalytics();
            String valueOf = String.valueOf(Math.ceil(elapsedMillis / 1000.));
            OtpFormBinding otpFormBinding = signupEnterOTPFragment.binding;
            if (otpFormBinding != null) {
                // The OTP text is logged before the form is submitted, so it reflects what the
                // user entered.
                analytics.logOtpTiming(valueOf, otpFormBinding.otpView.getText(), signupEnterOTPFragment.entrySource);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Each binding access is rechecked; if the binding is null at any point the view is gone
        // and the uninitialized-binding exception is thrown.
        OtpFormBinding otpFormBinding2 = signupEnterOTPFragment.binding;
        if (otpFormBinding2 != null) {
            ((TextView) otpFormBinding2.header.message).setText(signupEnterOTPFragment.getString(2132018526));
            OtpFormBinding otpFormBinding3 = signupEnterOTPFragment.binding;
            if (otpFormBinding3 != null) {
                FrameLayout root = (FrameLayout) otpFormBinding3.header.root;
                ViewExtensionsKt.show(root);
                OtpFormBinding otpFormBinding4 = signupEnterOTPFragment.binding;
                if (otpFormBinding4 != null) {
                    ValueAnimator valueAnimator = ((DotProgressBar) otpFormBinding4.header.progressBar).progressAnimator;
                    // The animator may be null, in which case the progress indicator is shown
                    // without animating.
                    if (valueAnimator != null) {
                        valueAnimator.start();
                    }
                    SessionViewModel sessionViewModel = signupEnterOTPFragment.getSessionViewModel();
                    OtpFormBinding otpFormBinding5 = signupEnterOTPFragment.binding;
                    if (otpFormBinding5 != null) {
                        String text = otpFormBinding5.otpView.getText();
                        Bundle arguments = signupEnterOTPFragment.getArguments();
                        // Missing arguments or missing keys both become empty strings, so
                        // SessionData never gets a null phone number or token.
                        String string = "";
                        String string2 = arguments != null ? arguments.getString("phoneNumber", "") : null;
                        if (string2 == null) {
                            string2 = "";
                        }
                        Bundle arguments2 = signupEnterOTPFragment.getArguments();
                        String string3 = arguments2 != null ? arguments2.getString("Token", "") : null;
                        if (string3 != null) {
                            string = string3;
                        }
                        sessionViewModel.next(new SessionData(text, null, string, null, string2, false, null, null, 474));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
