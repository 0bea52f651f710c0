/*
 * Maps an int kind to one action on a captured argument, run when the function is called with no
 * arguments. Kinds 0, 1, 2 and 5 return a helper's result. Kinds 3, 4 and 7, and the default,
 * return Unit after a side effect: running a callback, calling the payment methods fragment's
 * navigation controller, toggling a boolean state, or passing 1 to a one-argument callback.
 */
package app.braze.calls;

import android.webkit.WebView;

import bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment;
import bazaar.tech.com.signup.fragments.UserLocationMapFragment;

import app.o7_2;
import app.q5_2;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import org.json.JSONObject;

import t0.n0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The kinds of ObjectActionCall that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 6 stays in ObjectActionCall.
 *
 * arg's type depends on kind (callback, JSON, fragment, state and others); casts are checked only
 * when invoke runs.
 */
public final class ObjectActionCallUnused implements Function0 {
    public final int kind;
    public final Object arg;

    public ObjectActionCallUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return com.braze.support.c_2.d(this.arg);
            case 1:
                return o7_2.b((JSONObject)this.arg);
            case 2:
                return q5_2.d((q5_2)this.arg);
            case 3:
                ((Function0)this.arg).invoke();
                return Unit.INSTANCE;
            case 4:
                ((PaymentMethodsFragment)this.arg).getPaymentsNavController().u();
                return Unit.INSTANCE;
            case 5:
                return InAppMessageHtmlBaseView$messageWebView$7.e((WebView.HitTestResult)this.arg);
            case 7:
                n0_2 state = (n0_2)this.arg;
                // Flips the boolean state; a null value throws on unboxing.
                state.setValue(!(Boolean)state.getValue());
                return Unit.INSTANCE;
            default:
                ((Function1) this.arg).invoke(1);
                return Unit.INSTANCE;
        }
    }
}
