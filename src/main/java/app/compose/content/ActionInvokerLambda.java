/*
 * No-argument callback that passes a captured ServiceItem's event to a captured one-argument click
 * handler and returns Unit.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.payment.destination.PaymentDestination;
import app.wallet2.ServiceItem;

public final class ActionInvokerLambda implements Function0 {

    public final Function1 onClick;

    public final ServiceItem serviceItem;

    public ActionInvokerLambda(Function1 function1, ServiceItem serviceItem) {
        this.onClick = function1;
        this.serviceItem = serviceItem;
    }

    @Override
    public final Object invoke() {
        PaymentDestination paymentDestination = this.serviceItem.event;
        this.onClick.invoke(paymentDestination);
        return Unit.INSTANCE;
    }
}
