/*
 * Wraps a payload that is used in one of two ways, chosen by the constructor. A String topic is
 * passed with the incoming value to FirebaseMessaging.f by then. A function is removed from
 * FetchCategoriesContinuation's listeners by run.
 */
package app.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.X_2;

import collections.CollectionsKt2;
import continuations.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

/**
 * Holds either a topic that {@link #then(Object)} hands to {@link FirebaseMessaging}, or a listener
 * that {@link #run()} removes from {@link FetchCategoriesContinuation}.
 */
public final class MessagingTask implements Continuation {
    public final Serializable payload;

    public MessagingTask(String payload) {
        this.payload = payload;
    }

    public void run() {
        // Needs the Function2 constructor; with a String payload this cast throws
        // ClassCastException.
        Lambda lambda = (Lambda) this.payload;
        synchronized (FetchCategoriesContinuation.lock) {
            // The shared listeners field is reassigned under its lock with the result of minus.
            FetchCategoriesContinuation.listeners = CollectionsKt2.minus((Iterable) FetchCategoriesContinuation.listeners, lambda);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public Task then(Object value) {
        // Needs the String constructor, and value must be an X_2.
        return FirebaseMessaging.f((String) payload, (X_2) value);
    }

    public MessagingTask(Function2 function) {
        payload = (Lambda) function;
    }
}
