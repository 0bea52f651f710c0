/*
 * Adapts one callback to two argument types by index. Index 0 forwards a PaymentMethod unchanged;
 * any other index wraps a SocialPlatform in HomeAction.OpenSocialMediaAction before forwarding it.
 */
package payment.view;

import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import app.profile.SocialPlatform;
import homeaction.HomeAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodCallback implements Function1 {
    public final int index;
    public final Function1 callback;

    public PaymentMethodCallback(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object method) {
        switch (this.index) {
            case 0:
                PaymentMethod m = (PaymentMethod) method;
                // A null argument throws from this check before the callback runs.
                Intrinsics.checkNotNullParameter(m, "it");
                this.callback.invoke(m);
                return Unit.INSTANCE;
            default:
                SocialPlatform p = (SocialPlatform) method;
                Intrinsics.checkNotNullParameter(p, "it");
                // In this branch the callback receives an action object rather than the platform
                // itself.
                this.callback.invoke(new HomeAction.OpenSocialMediaAction(p));
                return Unit.INSTANCE;
        }
    }
}
