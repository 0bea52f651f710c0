/*
 * Dispatches one of two no-argument actions by index. Index 0 passes a PaymentMethod to a callback
 * and returns Unit; any other index returns the result of
 * DefaultInAppMessageWebViewClientListener.e for a Uri and a String.
 */
package payment.view;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerDispatchAction implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped and must match the index, a Function1 and a PaymentMethod for 0
     * and a Uri and a String otherwise, or invoke throws ClassCastException.
     */
    public ListenerDispatchAction(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Function1) this.first).invoke((PaymentMethod) this.second);
                return Unit.INSTANCE;
            default:
                return DefaultInAppMessageWebViewClientListener.e((Uri) this.first, (String) this.second);
        }
    }
}
