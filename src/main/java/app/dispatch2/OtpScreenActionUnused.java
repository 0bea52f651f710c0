/*
 * Deferred action as a Function0: the constructor stores one argument and a classId, and invoke
 * switches on the classId and casts the argument to the type that branch needs. Depending on the
 * branch it returns a call's result, a count or Unit, and a classId with no branch returns null.
 */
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
 * Kept out of the build: the kinds 0 to 3 of OtpScreenAction, verbatim (Braze and listing internals
 * in no file); the sign-up OTP's kind is in OtpScreenAction.
 *
 * Function0 that runs one of several OTP, listing or notification actions on a stored argument
 * chosen by classId.
 */
public final class OtpScreenActionUnused implements Function0 {
    /**
     * The argument is untyped, so a mismatch with classId surfaces as ClassCastException only when
     * invoke runs.
     */
    public final Object arg;
    /** Selects which action {@link #invoke()} runs. */
    public final int classId;

    public OtpScreenActionUnused(Object obj, int classId) {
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
                // Returns the static call's result for the event unchanged.
                return q_2.b(event);
            }
            // The size comes back boxed as an Integer because invoke returns Object.
            case 2: {
                // Returns the current item count of the listing; the held value must be a non-null
                // List.
                return ((List) ((ListingState) this.arg).items.getValue()).size();
            }
            // The stored callback's result is dropped and Unit is returned in its place.
            case 3: {
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            }
        }
        // Any classId outside 0 to 3, negative included, runs nothing and yields null rather than
        // Unit.
        return null;
    }
}
