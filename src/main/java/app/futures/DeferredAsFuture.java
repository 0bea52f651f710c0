/*
 * Adapts a subscriber and a fixed value to the c_3 callback. e registers a
 * DeferredCompletionHandler that holds the completer and the subscriber, then returns the stored
 * value.
 */
package app.futures;

import Kq.L_2;

import G1.c_2.c_3;

public final class DeferredAsFuture implements c_3 {
    public final L_2 subscriber;
    public final Object value;

    public DeferredAsFuture(L_2 subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @SuppressWarnings("unchecked") @Override public Object e(G1.c_2.a_2 completer) {
        L_2 subscriber = this.subscriber;
        subscriber.I(new DeferredCompletionHandler(completer, subscriber));
        return this.value;
    }
}
