/*
 * Function0 that runs one of several actions chosen by the kind given at construction, each on the
 * payload cast to its own type. Kinds 0, 5, 7 and 9 act and return Unit; kinds 1 to 4, 6 and the
 * default return whatever the called method returns. Kind 8 has no case of its own, so it reaches
 * the default branch.
 */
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

// Kept out of the build: the kinds of CampaignHubCallback that nothing built creates (library
// internals under obfuscated names, the campaign hub's); kind 8, the OTP screen's resend, is in
// CampaignHubCallback.
/**
 * Zero-argument callback that dispatches on kind. Each kind casts payload to a different type, so
 * the kind given to the constructor must match the payload passed with it.
 */
public final class CampaignHubCallbackUnused implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * Payload comes first and kind second; a mismatched pair is caught only when invoke casts the
     * payload.
     */
    public CampaignHubCallbackUnused(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every cast happens here at call time, so a payload of the wrong type surfaces as a
        // ClassCastException from invoke.
        switch (this.kind) {
            // Runs the payload callback and discards its result, returning Unit instead.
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
                // The payload is a one-argument handler; it receives a new NavigateToPageAction on
                // every call.
                Function1 function1 = (Function1) callback;
                function1.invoke(action);
                return Unit.INSTANCE;
            // Resets the product selector of the SearchViewModel passed as the payload.
            case 9:
                ((SearchViewModel) this.payload).productSelector.reset();
                return Unit.INSTANCE;
            default:
                // Any kind without a case of its own, 8 included, ends here and needs a Location
                // payload.
                return BrazeInternalLocationApi.m((Location) this.payload);
        }
    }
}
