package app.hub.compose;

import account.AccountMenuItem;

import android.app.Activity;
import android.location.Location;

import androidx.navigation.NavController;

import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.l1_2;
import app.m6_2;
import app.mc_2;
import app.pb_2;
import app.rc_2;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import homeaction.HomeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import auth2.AuthState;

import org.json.JSONObject;

import search.presentation.SearchViewModel;

import session.model.SessionData;

/**
 * Zero-argument callback that dispatches on kind. Each kind casts payload to a different type, so
 * the kind given to the constructor must match the payload passed with it.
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
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 1:
                return l1_2.c((l1_2) this.payload);
            case 2:
                return m6_2.b((String) this.payload);
            case 3:
                return pb_2.a((JSONObject) this.payload);
            case 4:
                return rc_2.b((mc_2) this.payload);
            case 5:
                NavController navController = (NavController) this.payload;
                // The boolean result of popBackStack is discarded. When the stack cannot be
                // popped, nothing happens.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                return BrazeInAppMessageManager.O((Activity) this.payload);
            case 7:
                Object callback = this.payload;
                // Always navigates to the SETTINGS menu item, whatever state the caller is in.
                HomeAction.NavigateToPageAction action = new HomeAction.NavigateToPageAction(AccountMenuItem.SETTINGS);
                Function1 function1 = (Function1) callback;
                function1.invoke(action);
                return Unit.INSTANCE;
            case 8:
                LoginEnterOTPFragment loginEnterOTPFragment = (LoginEnterOTPFragment) this.payload;
                // The timer is stopped before the form is cleared and restarted, so a tick from
                // the old timer does not land on the reset form.
                loginEnterOTPFragment.getOtpTimer().stop(loginEnterOTPFragment.timerListener);
                OtpFormBinding otpFormBinding = loginEnterOTPFragment.binding;
                if (otpFormBinding != null) {
                    otpFormBinding.otpView.clear();
                    // The completion flag is reset together with clearing the OTP view, so a
                    // half-entered old code cannot count as complete.
                    loginEnterOTPFragment.isOtpComplete = false;
                    loginEnterOTPFragment.startTimer();
                    Object authState = loginEnterOTPFragment.getViewModel().getAuthState();
                    StateFlow stateFlow = (StateFlow) authState;
                    Object object = stateFlow.getValue();
                    // A new OTP is requested only while auth state is EnterLoginOtp, because the
                    // token comes from that state. In any other state only the form is reset.
                    AuthState.EnterLoginOtp enterLoginOtp = object instanceof AuthState.EnterLoginOtp ? (AuthState.EnterLoginOtp) object : null;
                    if (enterLoginOtp != null) {
                        loginEnterOTPFragment.getViewModel().requestOtp(new SessionData(null, null, enterLoginOtp.token, "OTP", null, false, null, null, 491));
                    }
                    return Unit.INSTANCE;
                } else {
                    // When binding is null this throws the Kotlin lateinit error, and nothing has
                    // been cleared or restarted.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                ((SearchViewModel) this.payload).productSelector.reset();
                return Unit.INSTANCE;
            default:
                return BrazeInternalLocationApi.m((Location) this.payload);
        }
    }
}
