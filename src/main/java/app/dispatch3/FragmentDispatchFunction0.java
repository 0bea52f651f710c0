/*
 * Packs six deferred actions behind Function0, chosen by the stored selector. Selectors 0 and 1
 * return static helper results, 2 runs a stored callback, 3 returns a basket product's variant id,
 * and 4 refreshes the home activity. Any other value resets the signup OTP entry: it stops the
 * fragment's OTP timer and resets the OTP view. Only when the view model's current state is a
 * signup-OTP-sent state does it also send a session event.
 */
package app.dispatch3;

import Nq.w0_2;

import auth2.AuthState;
import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;
import bazaar.tech.com.categories.view.activity.HomeActivity;

import app.m_2;
import app.q_2;

import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import session.model.SessionData;

public final class FragmentDispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public FragmentDispatchFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q_2.a((m_2) this.target);
            case 1:
                return SetPushNotificationSubscriptionStep.a((StepData) this.target);
            case 2:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                return ((BasketProduct) this.target).getVariantId();
            case 4:
                {
                    int requestCode = HomeActivity.REQUEST_CODE;
                    ((HomeActivity) this.target).refreshHome();
                    return Unit.INSTANCE;
                }
            default:
                {
                    SignupEnterOTPFragment fragment = (SignupEnterOTPFragment) this.target;
                    fragment.getOtpTimer().stop(fragment.otpTimerTask);
                    OtpFormBinding binding = fragment.binding;
                    AuthState.SignupOtpSent otpSent = null;
                    // A null binding makes Kotlin throw UninitializedPropertyAccessException
                    // naming "binding"; the timer has already been stopped by then, but the view
                    // is not reset.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.otpView.reset();
                    Object value = ((w0_2) fragment.getViewModel().getState()).getValue();
                    Unit result;
                    // The state is narrowed to SignupOtpSent only when it is one; otherwise the
                    // expression yields otpSent, which is always null, and no event is sent.
                    if ((value instanceof AuthState.SignupOtpSent ? (AuthState.SignupOtpSent) value : otpSent) == null) {
                        result = Unit.INSTANCE;
                    } else {
                        // Every SessionData argument is null except the sixth, which is true; the
                        // trailing 447 is passed as given.
                        fragment.getViewModel().onEvent(new SessionData(null, null, null, null, null, true, null, null, 447));
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
