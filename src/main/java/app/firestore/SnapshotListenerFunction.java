package app.firestore;

import Mq.AddCardForm;
import Mq.LocationContentComposable;

import kotlin.Unit;

import com.google.firebase.firestore.FirebaseFirestoreException;

import pp.q_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a snapshot callback into a channel: every non-null snapshot is sent in a NativeWrapper, the
 * channel's element type, and an error closes the channel.
 */
public final class SnapshotListenerFunction implements q_2 {
    @Override
    public final Object d(Object scopeArg, Object snapshotArg, Object errorArg) {
        AddCardForm scope = (LocationContentComposable) scopeArg;
        com.google.firebase.firestore.h_2 snapshot = (com.google.firebase.firestore.h_2) snapshotArg;
        FirebaseFirestoreException error = (FirebaseFirestoreException) errorArg;
        Intrinsics.checkNotNullParameter(scope, "$this$addSnapshotListener");
        if(snapshot != null) {
            scope.send(new NativeWrapper(snapshot));
        }
        // Sending runs before closing, so a snapshot delivered together with an error still
        // reaches the receiver.
        if(error != null) {
            scope.close(error);
        }
        return Unit.INSTANCE;
    }
}
