/*
 * A Function0 whose invoke runs one of several calls, chosen by an int fixed at construction, on a
 * stored untyped target. The constructor stores both values without checks, and the switch in
 * invoke is the only place they meet. Cases that call a library return its result unchanged.
 * Side-effect cases return Unit.INSTANCE, so every path yields a non-null Object.
 */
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
 * The kinds of ActivityDispatchSupplier that the app does not create (kind 6, the OTP screen's
 * completed code, stays in ActivityDispatchSupplier). Kept out of the build.
 *
 * The target's runtime type must match the variant's cast; variant 7 just returns the target after
 * the cast.
 */
public final class ActivityDispatchSupplierUnused implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The argument order is target first, then the variant number.
     */
    public ActivityDispatchSupplierUnused(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Nothing is cached. Every invoke repeats its case, so side-effect cases such as 5 and the
     * default branch run again on each call.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, so none falls into the next. Any value without its own
        // case, negatives included, goes to the default branch.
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
            case 7:
                return (io.ktor.utils.io.d_2) this.target;
            // Every variant above 7 treats the target as an Function0 and returns Unit.INSTANCE.
            default:
                ((Function0) this.target).invoke();
                // The callback's own return value is dropped, so callers always receive
                // Unit.INSTANCE from this branch.
                return Unit.INSTANCE;
        }
    }
}
