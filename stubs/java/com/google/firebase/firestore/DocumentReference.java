// Stand-in for Firestore's DocumentReference (com.google.firebase:firebase-firestore, not served by the registry): reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored, and every read comes from the in-memory store, never from a cache
        // or a server.
        return Tasks.forResult(firestore.snapshotOf(this));
    }

    /** Replaces the whole document (creating it if needed); listeners see the new state. */
    public Task<Void> set(Map<String, Object> data) {
        firestore.write(this, data);
        return Tasks.forResult(null);
    }

    /** Called with the current state on the executor, then after every write to this document. */
    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges, EventListener<DocumentSnapshot> listener) {
        // Metadata changes are ignored, and no snapshot reports pending writes or a cache origin,
        // unlike Firestore.
        return firestore.listen(this, null, executor, listener);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentReference)) return false;
        DocumentReference other = (DocumentReference) o;
        return firestore == other.firestore && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * firestore.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReference(" + path + ")";
    }
}
