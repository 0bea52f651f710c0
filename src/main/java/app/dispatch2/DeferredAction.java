/*
 * A Function0 that runs one of several deferred actions on a stored argument, with the action
 * picked by classId. Each case casts arg to a specific type, so its runtime type must match the
 * chosen case or a ClassCastException is thrown. Some cases return the result of a call, while
 * others perform a side effect and return Unit.INSTANCE.
 */
package app.dispatch2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import app.databinding.ProgressBarBinding;

import bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment;
import bazaar.tech.com.usercnic.view.UserFenriMexFragment;
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel;

import app.f4_2;
import app.i7_2;
import app.q5_2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import state.MutableState2;

public final class DeferredAction implements Function0 {
    public final Object arg;
    /** Selects which action {@link #invoke()} runs. */
    public final int classId;

    /**
     * Both fields are final and set once, so the action and its argument are fixed for the
     * object's life. invoke can therefore run repeatedly with the same arg.
     */
    public DeferredAction(Object obj, int classId) {
        this.classId = classId;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String string = (String) this.arg;
                return BrazePushReceiver.Companion.f(string);
            }
            case 1: {
                return BrazeLogger.b((Function0) this.arg);
            }
            case 2: {
                return com.braze.support.c_2.a(this.arg);
            }
            case 3: {
                return f4_2.a((i7_2) this.arg);
            }
            case 4: {
                return bo.app.k.b((JSONObject) this.arg);
            }
            case 5: {
                return q5_2.b((q5_2) this.arg);
            }
            case 6: {
                ((MutableState2) this.arg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this.arg;
                // When the controller has no current destination the id is null, and the action
                // returns without navigating.
                NavDestination backStackEntry = paymentMethodsFragment.getNavController().getCurrentDestination();
                Integer num = backStackEntry != null ? Integer.valueOf(backStackEntry.getId()) : null;
                if (num != null) {
                    int intValue = num.intValue();
                    // Navigation happens only from the destination with this id; from any other
                    // destination the action returns without effect.
                    if (intValue == 2131362883) {
                        // Pops the current destination while navigating away from it.
                        NavOptions navOptions = new NavOptions(false, false, 2131362883, false, false, -1, -1, -1, -1);
                        paymentMethodsFragment.getNavController().navigate(2131361907, new Bundle(), navOptions);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                WebView.HitTestResult result = (WebView.HitTestResult) this.arg;
                return InAppMessageHtmlBaseView$messageWebView$7.c(result);
            }
            case 9: {
                Activity activity = (Activity) this.arg;
                return BrazeActivityLifecycleCallbackListener.e(activity);
            }
            case 10: {
                ((Function1) this.arg).invoke(-1);
                return Unit.INSTANCE;
            }
        }
        // Any classId other than 0 through 10 lands here, so arg must then be a
        // UserFenriMexFragment.
        UserFenriMexFragment userFenriMexFragment = (UserFenriMexFragment) this.arg;
        UserCnicViewModel viewModel = userFenriMexFragment.getViewModel();
        ProgressBarBinding progressBarBinding = userFenriMexFragment.binding;
        if (progressBarBinding != null) {
            // The raw text of cnicInput is copied onto the view model's nationalId before
            // submitCnicImages runs, so the value is already in place for that call.
            String rawText = progressBarBinding.mHeader.cnicInput.getRawText();
            viewModel.nationalId = rawText;
            userFenriMexFragment.getViewModel().submitCnicImages();
            // binding is read again after submitting. When it is non-null, the submit button is
            // disabled and the action ends.
            ProgressBarBinding progressBarBinding2 = userFenriMexFragment.binding;
            if (progressBarBinding2 != null) {
                progressBarBinding2.mHeader.submitButton.setEnabled(false);
                return Unit.INSTANCE;
            }
        }
        // Reached when binding is null at either check. throwUninitializedPropertyAccessException
        // throws UninitializedPropertyAccessException, so the throw null that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
