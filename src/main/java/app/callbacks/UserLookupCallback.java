/*
 * A Function1 with two behaviours. Kind 0 passes two strings and a BrazeUser to a static helper.
 * Any other kind records a chosen PaymentMethod in the first state holder and then sets the second
 * holder to true.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import state.MutableState2;

import kotlin.Unit;

public final class UserLookupCallback implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public UserLookupCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.D((String) first, (String) second, (BrazeUser) who);
            default: {
                PaymentMethod it = (PaymentMethod) who;
                Intrinsics.checkNotNullParameter(it, "it");
                ((MutableState2) first).setValue(it);
                ((MutableState2) second).setValue(true);
                // Both holders are written on every call, even when the same method is chosen
                // again.
                return Unit.INSTANCE;
            }
        }
    }
}
