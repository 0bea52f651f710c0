package app.dispatch3;

import Hq.r_2;

import Nq.w0_2;

import auth2.AuthState;
import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.l9_2;
import app.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import search.presentation.SearchBarState;
import search.presentation.SearchViewModel;

import session.model.SessionData;

/**
 * Selector picks the body and target must be of the type that case casts to, or invoke throws
 * ClassCastException.
 */
public final class DispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public DispatchFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return w1_2.b((l9_2) this.target);
            case 1:
                {
                    ((SearchBarState) this.target).onAudioPermissionGranted.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LoginEnterOTPFragment fragment = (LoginEnterOTPFragment) this.target;
                    // The timer is stopped before the form resets, so a pending tick cannot act on
                    // the cleared state.
                    fragment.getOtpTimer().stop(fragment.otpTimerTask);
                    OtpFormBinding binding = fragment.binding;
                    AuthState.OtpSent otpSent = null;
                    // A binding that is still null means the view is not set up yet, and this
                    // throws instead of resetting nothing.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.otpView.reset();
                    // Clearing the submitted flag before refreshViews lets the views show the form
                    // as editable again.
                    fragment.otpSubmitted = false;
                    fragment.refreshViews();
                    Object value = ((w0_2) fragment.getViewModel().getState()).getValue();
                    if (value instanceof AuthState.OtpSent) {
                        otpSent = (AuthState.OtpSent) value;
                    }
                    Unit result;
                    // A resend is requested only while the state is OtpSent, since its phone
                    // number is required.
                    if (otpSent == null) {
                        result = Unit.INSTANCE;
                    } else {
                        fragment.getViewModel().onEvent(new SessionData(null, null, otpSent.phoneNumber, "WHATSAPP_OTP", null, false, null, null, 491));
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 3:
                ((SearchViewModel) this.target).selector.clear();
                return Unit.INSTANCE;
            default:
                {
                    // Query part: after the first '?' and up to an optional '#'
                    zo.I_2 url = (zo.I_2) this.target;
                    // A missing '?' makes K return -1, so +1 gives 0 and the query is empty. For
                    // "a?b=1#f" the start is 2 and the query is "b=1".
                    int queryStart = r_2.K(url.g, '?', 0, false, 6) + 1;
                    String query;
                    if (queryStart == 0) {
                        query = "";
                    } else {
                        String urlString = url.g;
                        // The '#' search starts after the '?', so a '#' placed earlier is not
                        // taken as the end.
                        int queryEnd = r_2.K(urlString, '#', queryStart, false, 4);
                        if (queryEnd == -1) {
                            query = urlString.substring(queryStart);
                            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                        } else {
                            query = urlString.substring(queryStart, queryEnd);
                            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                        }
                    }
                    return query;
                }
        }
    }
}
