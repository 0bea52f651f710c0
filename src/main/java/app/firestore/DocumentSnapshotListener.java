/*
 * Forwards Firestore listener callbacks into a LocationContentComposable: the value is cast to C_2
 * and sent when present, and a non-null error closes the sink.
 */
package app.firestore;

import Mq.AddCardForm;
import Mq.LocationContentComposable;

import com.google.firebase.firestore.C_2;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Snapshot callback that sends each non-null snapshot to the sink.
 */
public final class DocumentSnapshotListener implements com.google.firebase.firestore.i_2 {
    public final LocationContentComposable $sink;

    public DocumentSnapshotListener(LocationContentComposable $changeRecord) {
        this.$sink = $changeRecord;
    }

    @Override  // com.google.firebase.firestore.i_2
    public final void a(Object value, FirebaseFirestoreException error) {
        C_2 snapshot = (C_2) value;
        AddCardForm $this$snapshotFlow = this.$sink;
        // If one call carries both a snapshot and an error, the snapshot is sent before the sink
        // is closed with the error.
        if(snapshot != null) {
            $this$snapshotFlow.send(snapshot);
        }
        if(error != null) {
            $this$snapshotFlow.close(error);
        }
    }
}
